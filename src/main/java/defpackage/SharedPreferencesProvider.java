package defpackage;

import android.content.SharedPreferences;

/**
 * Gives the app's preference files by name.
 */
public interface SharedPreferencesProvider {

    Files getPreferences();

    interface Files {

        /**
         * Returns the preference file with this name.
         */
        SharedPreferences forName(String name);
    }
}
