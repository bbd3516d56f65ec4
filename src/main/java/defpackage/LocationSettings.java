package defpackage;

/**
 * Where the browser may show pages, each place switched on or off and kept across launches: in
 * the main screen's activity, and in floating windows over other apps.
 */
public interface LocationSettings extends InitStateSource {

    boolean isEnabled(Key key);

    void setEnabled(Key key, boolean enabled);

    void addListener(Listener listener);

    void removeListener(Listener listener);

    enum Key {
        MAIN_ACTIVITY,
        WINDOW_MANAGER
    }

    /** Told after a place was switched on or off. */
    interface Listener {

        void onChanged();
    }
}
