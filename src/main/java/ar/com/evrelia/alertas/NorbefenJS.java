package ar.com.evrelia.alertas;

import android.webkit.JavascriptInterface;

/**
 * The object that the page reaches as the global NorbefenJS.
 */
public class NorbefenJS {
    private final NorbefenSQL norbefenSQL;

    public NorbefenJS(MainActivity activity) {
        norbefenSQL = new NorbefenSQL(activity);
    }

    /** The stored notifications as a JSON array of objects with type, zone, text and emited. */
    @JavascriptInterface
    public String getNotifications() {
        return norbefenSQL.getNotifications().toString();
    }
}
