package defpackage;

/**
 * The app's switches as a floating window reads them: whether pages go to the window manager.
 */
public interface FeatureToggles {

    boolean isEnabled(Feature feature);

    void addListener(Listener listener);

    void removeListener(Listener listener);

    enum Feature {
        WINDOW_MANAGER
    }

    /** Told when a switch changes; onChanged is the name the switches' store calls. */
    abstract class Listener implements LocationSettings.Listener {

        @Override
        public void onChanged() {
            onFeaturesChanged();
        }

        /**
         * Does nothing by default, so a listener overrides only this one and onChanged keeps
         * forwarding to it.
         */
        public void onFeaturesChanged() {
        }
    }
}
