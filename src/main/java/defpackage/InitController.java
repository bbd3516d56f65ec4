package defpackage;

import java.util.Collection;

/**
 * The parts of the app that initialize at launch, together: INITIALIZED once every part is.
 * addStatusListener and addStateChangeListener are two names for listening to the whole; the
 * account listener hears each part's change.
 */
public interface InitController {

    /** Starts every part's initialization; later calls do nothing. */
    void initialize();

    Collection<InitStateSource> getStates();

    InitStateSource.Status2 getStatus();

    void addStatusListener(InitStateSource.StatusListener listener);

    void removeStatusListener(InitStateSource.StatusListener listener);

    /**
     * Hears each part's change, with that part as the argument. Status listeners hear only the
     * whole.
     */
    void addAccountListener(Listener listener);

    void removeAccountListener(Listener listener);

    /**
     * Another name for addStatusListener, reaching the same listeners.
     */
    default void addStateChangeListener(InitStateSource.StatusListener listener) {
        addStatusListener(listener);
    }

    default void removeStateChangeListener(InitStateSource.StatusListener listener) {
        removeStatusListener(listener);
    }

    interface Listener {

        void onInitStateChanged(InitStateSource source);
    }
}
