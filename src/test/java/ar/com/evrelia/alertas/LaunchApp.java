/*
 * Launches MainActivity from the launcher intent, runs the registration service, and prints the
 * URL the WebView loaded and the stored GCM token. It asserts nothing and only shows the start-up
 * outcome.
 */
package ar.com.evrelia.alertas;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: launches MainActivity as the launcher would (mvn test -Dtest=LaunchApp). */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() {
        Application app = RuntimeEnvironment.getApplication();
        Host.installPlayServices();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Host.launch(launcher);
        Host.register(activity);
        System.out.println("WebView loaded: " + Host.lastLoadedUrl(activity));
        // Reads the "MainActivity" preferences that RegistrationIntentService writes; it prints
        // null if no token was stored.
        System.out.println("GCM token: " + app.getSharedPreferences("MainActivity", Context.MODE_PRIVATE).getString("token", null));
    }
}
