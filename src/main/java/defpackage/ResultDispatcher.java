package defpackage;

/**
 * Hands messages on to its listener, if it has one.
 */
public interface ResultDispatcher {
    Listener getListener();

    /**
     * The static form of the getter; it gives null when the dispatcher has no listener.
     */
    static Listener getListener(ResultDispatcher dispatcher) {
        return dispatcher.getListener();
    }

    /**
     * Takes a message with its title.
     */
    interface Listener {
        void onMessage(String title, String message);
    }
}
