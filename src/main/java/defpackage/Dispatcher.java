package defpackage;

/**
 * Holds work that flush hands on.
 */
public interface Dispatcher {
    void flush();

    static void flush(Dispatcher dispatcher) {
        // The same as calling flush on the dispatcher itself; a null dispatcher throws
        // NullPointerException.
        dispatcher.flush();
    }
}
