package defpackage;

/**
 * Where the app shows pages, as switches kept across launches; the floating windows read it as
 * FeatureToggles.
 */
public interface LocationSettings extends FeatureToggles {

    boolean isEnabled(Key key);

    void setEnabled(Key key, boolean enabled);

    void addListener(Listener listener);

    void removeListener(Listener listener);

    @Override
    default boolean isEnabled(Feature feature) {
        return isEnabled(Key.valueOf(feature.name()));
    }

    @Override
    default void addListener(FeatureToggles.Listener listener) {
        addListener((Listener) listener);
    }

    @Override
    default void removeListener(FeatureToggles.Listener listener) {
        removeListener((Listener) listener);
    }

    enum Key {
        MAIN_ACTIVITY,
        WINDOW_MANAGER
    }

    /** Told when a switch changes. */
    interface Listener {

        void onChanged();
    }
}
