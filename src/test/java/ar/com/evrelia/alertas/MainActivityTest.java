/*
 * Checks MainActivity's start-up under Robolectric. With the Play services package present, it
 * loads index.html, exposes NorbefenJS and starts RegistrationIntentService; without it, a dialog
 * shows and no service starts. Other tests feed a tapped notification's json extra through a
 * simulated page load, read notifications stored by MyGcmListenerService through the bridge, and
 * wait for sendBGjs to reach the WebView.
 */
package ar.com.evrelia.alertas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.gcm.GcmListenerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startLoadsThePageAndRegistersWhenPlayServicesAreThere() {
        Host.installPlayServices();
        MainActivity activity = Host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        assertEquals("file:///android_asset/www/index.html", Host.lastLoadedUrl(activity));
        assertTrue(shadowOf(Host.webView(activity)).getJavascriptInterface("NorbefenJS") instanceof NorbefenJS);
        assertEquals(RegistrationIntentService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void startWithoutPlayServicesShowsADialogAndStartsNothing() {
        Host.launch(new Intent(app, MainActivity.class));

        // installPlayServices was not called, so the package lookup fails and registration is
        // skipped.
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Launches from a tapped notification and lets the launch page finish loading. */
    private static String coldStart(Intent tapped) {
        MainActivity activity = Host.launch(tapped);
        WebView webView = Host.webView(activity);
        assertEquals("file:///android_asset/www/index.html", Host.lastLoadedUrl(activity));
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Robolectric's WebView runs no page, so the test fires the client's start and finish
        // callbacks itself. The last URL afterwards is what MainActivity loaded in response.
        client.onPageStarted(webView, Host.lastLoadedUrl(activity), null);
        client.onPageFinished(webView, Host.lastLoadedUrl(activity));
        return Host.lastLoadedUrl(activity);
    }

    @Test
    public void coldStartHandsThePayloadToTheLoadedPageAsPendingIntent() {
        Intent tapped = new Intent(app, MainActivity.class).putExtra("json", "{\"type\":\"blackout\",\"text\":\"Sin luz\"}");
        assertEquals("javascript:var pendingIntent ={\"type\":\"blackout\",\"text\":\"Sin luz\"}", coldStart(tapped));

        tapped.putExtra("json", "abc");
        // A json extra that is not valid JSON reaches the page as null.
        assertEquals("javascript:var pendingIntent =null", coldStart(tapped));
    }

    @Test
    public void thePageReadsTheStoredNotificationsThroughNorbefenJS() throws Exception {
        // With RECEIVE intents, onStartCommand reaches onMessageReceived on the calling thread, so
        // both rows are in the database before the launch.
        GcmListenerService listener = Robolectric.buildService(MyGcmListenerService.class).create().get();
        listener.onStartCommand(PushTest.message("blackout", "Sin luz"), 0, 1);
        listener.onStartCommand(PushTest.message("restored", "Hay luz"), 0, 2);
        MainActivity activity = Host.launch(new Intent(app, MainActivity.class));

        NorbefenJS bridge = (NorbefenJS) shadowOf(Host.webView(activity)).getJavascriptInterface("NorbefenJS");
        // Rows come back in insertion order, blackout before restored, with all four fields as
        // they were stored.
        assertEquals("[{\"type\":\"blackout\",\"zone\":\"zona3\",\"text\":\"Sin luz\",\"emited\":\"2026-12-16 10:00\"},"
                + "{\"type\":\"restored\",\"zone\":\"zona3\",\"text\":\"Hay luz\",\"emited\":\"2026-12-16 10:00\"}]",
                bridge.getNotifications());
    }

    @Test
    public void sendBGjsRunsTheScriptInThePage() throws InterruptedException {
        MainActivity activity = Host.launch(new Intent(app, MainActivity.class));
        activity.sendBGjs("x=1");

        // Polls up to 500 times at 10 ms, about five seconds, because the javascript: URL may be
        // loaded after sendBGjs returns.
        for (int i = 0; i < 500 && !"javascript:x=1".equals(Host.lastLoadedUrl(activity)); i++) {
            Thread.sleep(10);
        }
        assertEquals("javascript:x=1", Host.lastLoadedUrl(activity));
    }
}
