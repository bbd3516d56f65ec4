package defpackage;

import android.content.ContentResolver;

public abstract class SettingsHelper {
    
    private static final SettingsService SETTINGS_SERVICE = ServiceLocator.getInstance();

    public static String getSetting(ContentResolver contentResolver, String key, String defaultValue) {
        // defaultValue is not passed on; the lookup always gets null as its default
        return SETTINGS_SERVICE.getString(contentResolver, key, null);
    }
}
