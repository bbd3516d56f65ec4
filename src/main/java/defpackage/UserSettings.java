package defpackage;

/**
 * Whether the developer settings are on: they show the launch-load details, the remote-config
 * screen and the advanced settings. isCompleted and isFeatureUnlocked are the names some callers
 * use for isEnabled.
 */
public interface UserSettings {

    boolean isEnabled();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /**
     * Both isCompleted and isFeatureUnlocked only forward to isEnabled.
     */
    default boolean isCompleted() {
        return isEnabled();
    }

    default boolean isFeatureUnlocked() {
        return isEnabled();
    }

    /** Told when the setting changes; onSettingsChanged is another name for the same call. */
    interface Listener {

        /**
         * onChanged forwards to onSettingsChanged, so a listener overriding onChanged no longer
         * reaches onSettingsChanged.
         */
        default void onChanged() {
            onSettingsChanged();
        }

        default void onSettingsChanged() {
        }
    }
}
