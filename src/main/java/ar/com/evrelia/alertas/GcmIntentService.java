/*
 * Turns an incoming push intent into a single status notification that opens MainActivity with the
 * message. onHandleIntent classifies the intent through GoogleCloudMessaging. For send-error,
 * deleted and data messages alike, it copies four string extras into a JSONObject with prepareGCM
 * and hands that to sendNotification, which picks a title and a sound from the "type" value. The
 * wake lock taken by GcmBroadcastReceiver is released at the end of onHandleIntent.
 */
package ar.com.evrelia.alertas;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import org.json.JSONException;
import org.json.JSONObject;

public class GcmIntentService extends IntentService {
    public static final int NOTIFICATION_ID = 1;
    public static final String TAG = "Norbefen-GCM";

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        // The getMessageType() intent parameter must be the intent you received
        // in your BroadcastReceiver.
        String messageType = gcm.getMessageType(intent);

        if (!extras.isEmpty()) {  // has effect of unparcelling Bundle
        /*
         * Filter messages based on message type; any other message type
         * is ignored.
         **/
            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                try {
                    // The same two steps run for all three accepted types. Any other message type
                    // posts nothing and only falls through to the wake lock release.
                    JSONObject gcmData = prepareGCM(extras);
                    sendNotification(gcmData);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                try {
                    JSONObject gcmData = prepareGCM(extras);
                    sendNotification(gcmData);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                try {
                    JSONObject gcmData = prepareGCM(extras);
                    sendNotification(gcmData);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                // Only data messages are logged, and only after their notification has been
                // posted.
                Log.i(TAG, "Received: " + extras.toString());
            }
        }
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    /**
     * Copies type, zone, text and emited from the extras. Android's JSONObject removes a key whose
     * value is null, so an absent extra leaves no key at all rather than a null entry.
     */
    private JSONObject prepareGCM(Bundle extras) throws JSONException {

        JSONObject jData = new JSONObject();
        jData.put("type", extras.getString("type"));
        jData.put("zone", extras.getString("zone"));
        jData.put("text", extras.getString("text"));
        jData.put("emited", extras.getString("emited"));
        return jData;

    }

    private void sendNotification(JSONObject jData) {
        Log.d(TAG, "sendNotification() with data: " + jData.toString());
        try {
            Bundle extras = new Bundle();
            // The payload travels twice: as the "json" extra that MainActivity.onCreate reads on a
            // cold start, and URL-encoded in the data URI whose "json" query parameter
            // MainActivity.onNewIntent reads when the activity is already running.
            extras.putString("json", jData.toString());

            Uri cbURI_GCM = Uri.parse("norbefen://newMessage/?json=" + Uri.encode(jData.toString()));
            Intent notificationIntent_GCM = new Intent(this, MainActivity.class);
            notificationIntent_GCM.putExtras(extras);
            notificationIntent_GCM.setData(cbURI_GCM);

            // With request code 0 and FLAG_ONE_SHOT, the PendingIntent can be sent only once.
            PendingIntent contentIntent = PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent_GCM,
                    PendingIntent.FLAG_ONE_SHOT);
            // getString throws JSONException when "type" is absent, and the catch below turns that
            // into a log entry with no notification.
            String type = jData.getString("type");
            // An unrecognised type keeps this empty title. For example, "internet" gets
            // R.string.internet, while any value outside the six checked below shows no title.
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

            // The text serves both as the collapsed line and as the expanded big-text body, and
            // auto-cancel removes the notification once it is tapped.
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
            // Only blackout and restored get the default notification sound set. For example, a
            // "scheduled" message is posted with no sound chosen here.
            if (type.equals("blackout") || type.equals("restored")){
                Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                builder.setSound(alarmSound);
            }
            // Id 0 is also used by MyGcmListenerService and is cancelled by
            // MainActivity.removeNotifications, so each new message replaces the previous one
            // instead of stacking.
            mNotificationManager.notify(0, builder.build());

        } catch (JSONException e) {
            // A payload without type or text posts nothing; onHandleIntent still releases the wake lock.
            Log.e(TAG, "sendNotification() without type or text", e);
        }
    }

}
