/*
 * Cordova plugin answering "subscribe" and "unsubscribe" calls from JavaScript. Each call first
 * reloads the stored token from shared preferences into a field; the handler then reports success
 * with the topic when topic and token are both non-empty, otherwise an error.
 */
package com.norbefen.plugins;

import android.content.Context;
import android.content.SharedPreferences;

import ar.com.evrelia.alertas.MainActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class GCM extends CordovaPlugin {
    static String TAG="Norbefen-GCM";
    /**
     * Empty until execute reloads it, and an empty value makes both handlers fail.
     */
    String token="";
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // True for every recognised action, which tells Cordova the action exists; false makes
        // Cordova report an invalid action.
        boolean handled = true;
        // The token that RegistrationIntentService stored.
        token = getPreferences(cordova.getActivity()).getString("token", "");
        if (action.equals("subscribe")) {
            // Throws JSONException, which execute passes on to Cordova, when no first argument is
            // given.
            String topic =args.getString(0);
            subscribe(topic,callbackContext);
        } else if (action.equals("unsubscribe")) {
            String topic =args.getString(0);
            unsubscribe(topic,callbackContext);
        } else
        handled=false;
        return handled;
    }


    private void subscribe(String topic, CallbackContext callbackContext) {
     // Example: topic "news" with a stored token succeeds with "news"; an empty token fails even
     // for a valid topic.
     if (topic != null && topic.length() > 0 && token.length() > 0) {
        callbackContext.success(topic);
      } else {
        callbackContext.error("Expected one non-empty string argument.");
          }
    }

    private void unsubscribe(String topic, CallbackContext callbackContext) {
      // The same check as subscribe, negated, so both handlers accept and reject the same inputs.
      if (topic == null || topic.length() <= 0 || token.length() <= 0) {
        callbackContext.error("Expected one non-empty string argument.");
          } else {
        callbackContext.success(topic);
      }
    }


    private SharedPreferences getPreferences(Context context) {
    // MODE_MULTI_PROCESS makes Android reload the file, so a value written from another process is
    // seen.
    return context.getSharedPreferences(MainActivity.class.getSimpleName(),
            Context.MODE_MULTI_PROCESS);
}

}
