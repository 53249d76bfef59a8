package ar.com.evrelia.alertas;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The host's part in Robolectric: Google Play services on the device, MainActivity launched. */
final class Host {
    static void installPlayServices() {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
    }

    static MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Runs the registration service as MainActivity started it. */
    static void register(MainActivity activity) {
        Intent registration = shadowOf(activity).getNextStartedService();
        Robolectric.buildService(RegistrationIntentService.class, registration).create().get()
                .onHandleIntent(registration);
    }

    /** The WebView that Cordova shows, under the id that CordovaActivity gives it. */
    static WebView webView(MainActivity activity) {
        return activity.findViewById(100);
    }

    static String lastLoadedUrl(MainActivity activity) {
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }
}
