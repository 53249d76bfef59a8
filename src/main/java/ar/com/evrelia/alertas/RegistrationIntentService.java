/*
 * Fetches a GCM token for the app's sender ID on the IntentService worker thread. It saves the
 * token under "token" in the preferences named after MainActivity's simple name. If getToken
 * throws IOException, the failure is only logged and no token is written.
 */
package ar.com.evrelia.alertas;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

/**
 * Registers with GCM and stores the token under "token" in the preferences file that the GCM
 * plugin reads.
 */
public class RegistrationIntentService extends IntentService {
    private static final String TAG = "RegIntentService";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            String token = instanceID.getToken(getString(R.string.senderID),
                    GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
            // The file name comes out as "MainActivity", which is the name LaunchApp reads the
            // token back from.
            getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_MULTI_PROCESS)
                    .edit().putString("token", token).apply();
        } catch (IOException e) {
            Log.d(TAG, "Failed to complete token refresh", e);
        }
    }
}
