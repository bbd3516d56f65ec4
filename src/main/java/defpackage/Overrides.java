package defpackage;

import java.util.Set;

/**
 * The local overrides of remote-config values, kept across launches. set, addCallback,
 * addStatusListener and start are the names the remote config uses.
 */
public interface Overrides extends InitStateSource {

    /**
     * Nothing here says what a key with no override returns.
     */
    OverrideStore.OverrideItem get(String key);

    /** A null item removes the key's override. */
    void put(String key, OverrideStore.OverrideItem item);

    Set getKeys();

    void addListener(ChangeListener listener);

    default void set(String key, OverrideStore.OverrideItem item) {
        // Goes through put, so a null item here also removes the key's override.
        put(key, item);
    }

    default void addCallback(Callback callback) {
        addListener(callback);
    }

    default void addStatusListener(InitStateSource.StatusListener listener) {
        // This compiles only because a status listener is also a change listener, so both join one
        // set of listeners.
        addListener(listener);
    }

    default void start() {
        initialize();
    }

    interface ChangeListener {

        void onChanged();
    }

    interface Callback extends ChangeListener {

        void onChange();

        @Override
        default void onChanged() {
            // Callback implementers write only onChange, and change notices reach it through this.
            onChange();
        }
    }
}
