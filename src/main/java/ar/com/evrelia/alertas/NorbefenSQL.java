/*
 * Keeps received notifications in one SQLite table and reads them back as JSON. insertNotification
 * appends a row with the four text fields. getNotifications returns every row ordered by the
 * autoincrement id, so the array follows the order of insertion. The helper opens the database on
 * the first getWritableDatabase or getReadableDatabase call, and on a fresh install that call also
 * runs onCreate.
 */
package ar.com.evrelia.alertas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The notifications received, one row each, in the order they were stored.
 */
public class NorbefenSQL extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "norbefen.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NOTIFICATIONS = "notifications";
    /**
     * These names also fix the column order of the query, so cursor index i matches COLUMNS[i] in
     * getNotifications.
     */
    private static final String[] COLUMNS = {"type", "zone", "text", "emited"};

    public NorbefenSQL(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NOTIFICATIONS + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " type TEXT, zone TEXT, text TEXT, emited TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertNotification(String type, String zone, String text, String emited) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("zone", zone);
        values.put("text", text);
        values.put("emited", emited);
        getWritableDatabase().insert(TABLE_NOTIFICATIONS, null, values);
    }

    public JSONArray getNotifications() {
        JSONArray notifications = new JSONArray();
        // Ordering by id returns the oldest row first; an empty table yields an empty array, [].
        Cursor cursor = getReadableDatabase().query(TABLE_NOTIFICATIONS, COLUMNS,
                null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                JSONObject notification = new JSONObject();
                for (int i = 0; i < COLUMNS.length; i++) {
                    // A null column gives a null value, and JSONObject.put with null removes the
                    // key, so that field is left out of the object.
                    notification.put(COLUMNS[i], cursor.getString(i));
                }
                notifications.put(notification);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        } finally {
            // The finally block closes the cursor even when a JSONException is rethrown as
            // unchecked.
            cursor.close();
        }
        return notifications;
    }
}
