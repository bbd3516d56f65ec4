package defpackage;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The developer settings flag, kept in the app's preferences. Nothing in the app turns it on
 * yet, so it reads as stored.
 */
final class DeveloperSettings implements UserSettings {

    private static final String KEY_ENABLED = "developer_settings_enabled";

    private final SharedPreferences preferences;
    private final List<Listener> listeners = new ArrayList<>();

    DeveloperSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean isEnabled() {
        // False when the key was never stored.
        return preferences.getBoolean(KEY_ENABLED, false);
    }

    @Override
    public void addListener(Listener listener) {
        // A listener added twice is held once, so a single removeListener takes it out.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
