package ar.com.evrelia.alertas;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import org.apache.cordova.CordovaActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cordova host that passes GCM payloads from notifications into the page's JavaScript.
 */
public class MainActivity extends CordovaActivity {
    private static final String TAG = "MainActivity";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    // The cold start's script, held until the launch page has finished loading.
    private String pendingJS;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);

        // If Play Services is missing, registration is skipped. checkPlayServices has then shown a
        // dialog or finished the activity.
        if (checkPlayServices()) {
            // Start IntentService to register this application with GCM.
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }
        // The page reaches the NorbefenJS object under the global name "NorbefenJS".
        ((WebView) appView.getEngine().getView()).addJavascriptInterface(new NorbefenJS(this), "NorbefenJS");

        Intent intent = getIntent();

        Bundle bundle = intent.getExtras();
        //Check whether bundle exists
        if(bundle != null && bundle.getString("json") != null) {
            // On a cold start, the payload is exposed as the global pendingIntent, either an
            // object literal or null, once the launch page has finished loading (onMessage).
            pendingJS = "var pendingIntent =" + toJsonLiteral(bundle.getString("json"));
        }

    }

    @Override
    public Object onMessage(String id, Object data) {
        if ("onPageFinished".equals(id) && pendingJS != null) {
            sendJS(pendingJS);
            pendingJS = null;
        }
        return super.onMessage(id, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        //Called when the activity is already running, e.g. when a notification is opened while the application is open.

        Uri data = intent.getData();

        if (data != null) {
            String jsonString = data.getQueryParameter("json");
            // The page must define window.newGCM. jsonString comes from the data URI, not the
            // extras.
            sendJS("window.newGCM(" + toJsonLiteral(jsonString) + ")");
            removeNotifications();
        }
    }

    // Re-serializes the payload so that only a JSON object (or null) reaches the page.
    private String toJsonLiteral(String json) {
        if (json == null) {
            return "null";
        }
        try {
            // For example, '{"type":"alert"}' is re-emitted as an object, while "abc" or "[1]"
            // becomes null.
            return new JSONObject(json).toString();
        } catch (JSONException e) {
            return "null";
        }
    }

    private void removeNotifications() {
        NotificationManager mNotificationManager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Id 0 matches the id both GCM services post under.
        mNotificationManager.cancel(0);
    }

    public void sendJS(String js)
    {
        super.loadUrl("javascript:" + js);
    }


    public void sendBGjs(final String js)
    {
        this.cordovaInterface.getThreadPool().execute(new Runnable() {
            public void run() {
                sendJS(js);
            }
        });
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        // Any result other than SUCCESS returns false. An unrecoverable one also closes the
        // activity.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.i(TAG, "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

}
