/*
 * Drives the GCM plugin that MainActivity's Cordova PluginManager loads, calling its execute
 * directly with a JSON argument array. The answer is caught through a CallbackContext whose
 * sendPluginResult is overridden. Each test installs the Play services package and launches
 * MainActivity, which queues registration but does not run it, so Host.register must be called
 * before the plugin has a token. The tests check the answers to subscribe and unsubscribe, the
 * error for a missing token or an empty topic, and a false return for an unknown action.
 */
package ar.com.evrelia.alertas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Registration, and the plugin GCM as the running MainActivity's PluginManager makes it from config.xml. */
@RunWith(RobolectricTestRunner.class)
public class GCMTest {
    private MainActivity activity;
    /**
     * Holds the last answer the plugin sent; it stays null if execute never calls back.
     */
    private PluginResult result;

    @Before
    public void launch() {
        Host.installPlayServices();
        activity = Host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private boolean execute(String action, String args) throws Exception {
        CordovaWebView webView = ((SystemWebView) Host.webView(activity)).getCordovaWebView();
        CordovaPlugin gcm = webView.getPluginManager().getPlugin("GCM");
        return gcm.execute(action, new JSONArray(args), new CallbackContext("GCM1", webView) {
            @Override
            public void sendPluginResult(PluginResult pluginResult) {
                result = pluginResult;
            }
        });
    }

    private void assertAnswer(PluginResult.Status status, String message) {
        // getStatus returns an int, so the expected enum is compared by its ordinal.
        assertEquals(status.ordinal(), result.getStatus());
        assertEquals(message, result.getStrMessage());
    }

    @Test
    public void afterRegistrationSubscribeAndUnsubscribeAnswerTheTopic() throws Exception {
        Host.register(activity);

        execute("subscribe", "[\"zona3\"]");
        assertAnswer(PluginResult.Status.OK, "zona3");
        execute("unsubscribe", "[\"zona3\"]");
        assertAnswer(PluginResult.Status.OK, "zona3");
    }

    @Test
    public void withoutATokenOrATopicThePluginAnswersAnError() throws Exception {
        // Host.register has not run yet, so there is no token and subscribe fails.
        execute("subscribe", "[\"zona3\"]");
        assertAnswer(PluginResult.Status.ERROR, "Expected one non-empty string argument.");

        Host.register(activity);
        execute("unsubscribe", "[\"\"]");
        assertAnswer(PluginResult.Status.ERROR, "Expected one non-empty string argument.");
    }

    @Test
    public void anUnknownActionIsRefused() throws Exception {
        assertFalse(execute("register", "[\"zona3\"]"));
    }
}
