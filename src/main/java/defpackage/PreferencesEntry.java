package defpackage;

/**
 * An entry of the settings list: the preferences.
 */
public final class PreferencesEntry {

    /**
     * The one instance, compared by identity since equals is not overridden.
     */
    public static final PreferencesEntry INSTANCE = new PreferencesEntry();

    private PreferencesEntry() {
    }
}
