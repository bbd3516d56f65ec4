/*
 * Static helper that passes every setting lookup, with its default, to one SettingsService. The
 * service is fetched from ServiceLocator once, when the class loads.
 */
package defpackage;

import android.content.ContentResolver;

public abstract class SettingsHelper {
    
    private static final SettingsService SETTINGS_SERVICE = ServiceLocator.getInstance();

    public static String getSetting(ContentResolver contentResolver, String key, String defaultValue) {
        return SETTINGS_SERVICE.getString(contentResolver, key, defaultValue);
    }
}
