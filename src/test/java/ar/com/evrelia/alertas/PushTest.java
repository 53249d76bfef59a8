/*
 * Exercises the push path. A GCM intent sent as an ordered broadcast reaches GcmBroadcastReceiver,
 * which starts GcmIntentService under a wake lock; running the service posts notification 0 and
 * releases the lock. Other tests call MyGcmListenerService directly and check the shown
 * notification, its sound, the rows stored in NorbefenSQL, and what MainActivity loads when a
 * notification is tapped while it is open. message builds the intent that every test feeds in,
 * always with zone zona3 and the same emited value.
 */
package ar.com.evrelia.alertas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /** A GCM message as it arrives. */
    static Intent message(String type, String text) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("type", type)
                .putExtra("zone", "zona3").putExtra("text", text).putExtra("emited", "2026-12-16 10:00");
    }

    /** Hands the message to GcmBroadcastReceiver and runs GcmIntentService with what it started. */
    private Notification broadcast(Intent message) {
        app.sendOrderedBroadcast(message, null);
        // Running the main looper delivers the queued broadcast, so the receiver has started the
        // service before the test looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        // startWakefulService holds the lock until the service completes, and after onHandleIntent
        // the lock must be released.
        assertTrue(wakeLock.isHeld());

        Robolectric.buildService(GcmIntentService.class, started).create().get().onHandleIntent(started);
        assertFalse(wakeLock.isHeld());
        // The tests read id 0 because each message replaces the notification shown before it, as
        // the alert check below also shows.
        return notifications.getNotification(0);
    }

    @Test
    public void aBroadcastMessageIsShownAsNotificationZero() throws Exception {
        Notification blackout = broadcast(message("blackout", "Sin luz"));
        assertEquals(app.getString(R.string.blackout), blackout.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Sin luz", blackout.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, blackout.sound);

        Intent tap = shadowOf(blackout.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("blackout", new JSONObject(tap.getStringExtra("json")).getString("type"));
        // The payload travels twice, as the json extra and as a query parameter of the intent's
        // data URI, and the two must match.
        assertEquals(tap.getStringExtra("json"), tap.getData().getQueryParameter("json"));

        Notification scheduled = broadcast(message("scheduled", "Corte a las 14"));
        assertEquals(app.getString(R.string.scheduled), scheduled.extras.getString(Notification.EXTRA_TITLE));
        // Scheduled messages get no sound, unlike blackout.
        assertNull(scheduled.sound);
    }

    @Test
    public void theListenerShowsEachMessageAndStoresAllButAlerts() throws Exception {
        MyGcmListenerService listener = Robolectric.buildService(MyGcmListenerService.class).create().get();
        listener.onStartCommand(message("restored", "Hay luz"), 0, 1);
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, notifications.getNotification(0).sound);
        // An alert is shown but, as the JSON check below shows, it is not stored.
        listener.onStartCommand(message("alert", "Tormenta"), 0, 2);
        assertEquals(app.getString(R.string.alert),
                notifications.getNotification(0).extras.getString(Notification.EXTRA_TITLE));

        assertEquals("[{\"type\":\"restored\",\"zone\":\"zona3\",\"text\":\"Hay luz\",\"emited\":\"2026-12-16 10:00\"}]",
                new NorbefenSQL(app).getNotifications().toString());
    }

    @Test
    public void aNotificationTappedWhileTheAppIsOpenReachesNewGCM() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        Robolectric.buildService(MyGcmListenerService.class).create().get()
                .onStartCommand(message("internet", "Sin servicio"), 0, 1);
        Intent tap = shadowOf(notifications.getNotification(0).contentIntent).getSavedIntent();

        // Delivering the tap as a new intent to the open activity makes it call window.newGCM with
        // the payload and clear notification 0.
        controller.newIntent(tap);
        assertEquals("javascript:window.newGCM(" + tap.getStringExtra("json") + ")",
                Host.lastLoadedUrl(controller.get()));
        assertNull(notifications.getNotification(0));
    }
}
