/*
 * Removes from the default SharedPreferences of the callback's context each key listed in the JSON
 * array under "args".
 */
package defpackage;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;

final class LocalStorageClearHandler implements GmsgHandler {
    @Override
    public final void handle(Object obj, Map map) {
        OverlayCallback overlayCallback = (OverlayCallback) obj;
        String str = (String) map.get("args");
        try {
            JsonList jsonArray = new JsonList(str);
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(overlayCallback.getContext()).edit();
            for (int i = 0; i < jsonArray.length(); i++) {
                edit.remove(jsonArray.getString(i));
            }
            // The edit is applied once, after the loop. If parsing throws, apply is never reached
            // and no key is removed.
            edit.apply();
        } catch (JsonError e) {
            AdsDebug.getExceptionReporter().report(e, "GMSG clear local storage keys handler");
        }
    }
}
