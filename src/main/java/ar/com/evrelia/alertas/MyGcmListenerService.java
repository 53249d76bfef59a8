/*
 * Handles data messages delivered through GcmListenerService. onMessageReceived builds a
 * JSONObject from four string extras and posts a notification with sendNotification. Then, for any
 * type other than "alert", it stores the same four values through norbefenSQL. The notification
 * logic matches GcmIntentService, except that a missing "type" or "text" here raises a
 * RuntimeException instead of being logged. Storing happens after posting, so a message whose
 * insert fails has already been shown.
 */
package ar.com.evrelia.alertas;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GcmListenerService path. It posts the same notification as GcmIntentService and also stores
 * non-alert messages through NorbefenSQL.
 */
public class MyGcmListenerService extends GcmListenerService {

    private static final String TAG = "MyGcmListenerService";

    /**
     * Created once per service instance with the service itself as argument, and reused for every
     * message that instance stores.
     */
    private NorbefenSQL norbefenSQL = new NorbefenSQL(this);

    /**
     * Called when message is received.
     *
     * @param from SenderID of the sender.
     * @param data Data bundle containing message data as key/value pairs.
     *             For Set of keys use data.keySet().
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        Log.d(TAG, "From: " + from);
        Log.d(TAG, "Build notification?");
        try {
            JSONObject jData = prepareGCM(data);
            sendNotification(jData);
            // Messages of type "alert" are only shown. A "blackout" message, for example, is shown
            // and then stored.
            if (!jData.getString("type").equals("alert")) {
                insertNotification(jData);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same copy as in GcmIntentService. An extra that is absent from the bundle leaves its key out
     * of the object instead of storing null.
     */
    private JSONObject prepareGCM(Bundle extras) throws JSONException {

        JSONObject jData = new JSONObject();
        jData.put("type", extras.getString("type"));
        jData.put("zone", extras.getString("zone"));
        jData.put("text", extras.getString("text"));
        jData.put("emited", extras.getString("emited"));
        return jData;

    }


    private void insertNotification(JSONObject jData)
    {
        String type;
        String zone;
        String text;
        String emited;

        // All four keys must be present. If an extra is missing, getString throws and the message
        // surfaces as a RuntimeException with nothing stored. For example, a "blackout" message
        // without "zone" is shown but not inserted.
        try {
            type = jData.getString("type");
            zone = jData.getString("zone");
            text = jData.getString("text");
            emited = jData.getString("emited");
        }
        catch (JSONException e)
        {
            throw new RuntimeException(e);
        }
        norbefenSQL.insertNotification(type,zone,text,emited);
    }

    /**
     * Create and show a simple notification containing the received GCM message.
     *
     * @param jData GCM message received.
     */
    private void sendNotification(JSONObject jData) {
        Log.d(TAG, "sendNotification() with data: " + jData.toString());
        try {
            Bundle extras = new Bundle();
            // The payload goes both into the "json" extra, read by MainActivity.onCreate on a cold
            // start, and into the data URI query parameter, read by onNewIntent.
            extras.putString("json", jData.toString());

            Uri cbURI_GCM = Uri.parse("norbefen://newMessage/?json=" + Uri.encode(jData.toString()));
            Intent notificationIntent_GCM = new Intent(this, MainActivity.class);
            notificationIntent_GCM.putExtras(extras);
            notificationIntent_GCM.setData(cbURI_GCM);

            PendingIntent contentIntent = PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent_GCM,
                    PendingIntent.FLAG_ONE_SHOT);
            // If no branch below matches, the title stays empty; "saneamiento", for example, gets
            // R.string.saneamiento.
            String type = jData.getString("type");
            String title = "";
            if (type.equals("blackout"))
                title = getString(R.string.blackout);
            if (type.equals("scheduled"))
                title = getString(R.string.scheduled);
            if (type.equals("restored"))
                title = getString(R.string.restored);
            if (type.equals("alert"))
                title = getString(R.string.alert);
            if (type.equals("saneamiento"))
                title = getString(R.string.saneamiento);
            if (type.equals("internet"))
                title = getString(R.string.internet);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.icon_white)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(jData.getString("text")))
                    .setContentText(jData.getString("text"))
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent);


            NotificationManager mNotificationManager = (NotificationManager) this
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // Only blackout and restored set the default notification sound on the builder.
            if (type.equals("blackout") || type.equals("restored")){
                Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                builder.setSound(alarmSound);
            }
            // Reusing id 0 makes each new message replace the one currently shown.
            mNotificationManager.notify(0, builder.build());

        } catch (JSONException e) {
            // A missing "type" or "text" ends here as an unchecked exception, before anything is
            // posted or stored.
            throw new RuntimeException(e);
        }
    }
}
