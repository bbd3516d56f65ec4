package defpackage;

/**
 * Where the browser may show pages, each place switched on or off and kept across launches: in
 * the main screen's activity, and in floating windows over other apps, which read it as
 * FeatureToggles.
 */
public interface LocationSettings extends FeatureToggles, InitStateSource {

    boolean isEnabled(Key key);

    void setEnabled(Key key, boolean enabled);

    void addListener(Listener listener);

    void removeListener(Listener listener);

    @Override
    default boolean isEnabled(Feature feature) {
        // Features match keys by constant name; a Feature with no Key of that name makes valueOf
        // throw IllegalArgumentException.
        return isEnabled(Key.valueOf(feature.name()));
    }

    @Override
    default void addListener(FeatureToggles.Listener listener) {
        // The listener must also implement this Listener, or the cast throws ClassCastException.
        addListener((Listener) listener);
    }

    @Override
    default void removeListener(FeatureToggles.Listener listener) {
        removeListener((Listener) listener);
    }

    /**
     * Constant names must stay equal to Feature's, as isEnabled(Feature) looks them up by name.
     */
    enum Key {
        MAIN_ACTIVITY,
        WINDOW_MANAGER
    }

    /** Told after a place was switched on or off. */
    interface Listener {

        void onChanged();
    }
}
