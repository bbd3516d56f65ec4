package defpackage;

/**
 * Holds a connection: the lock that guards it and the closer that ends it.
 */
public interface ConnectionHolder {
    Object lock();

    Closer getCloser();

    /**
     * Static forms that only hand on to the holder's methods.
     */
    static Object lock(ConnectionHolder holder) {
        return holder.lock();
    }

    static Closer getCloser(ConnectionHolder holder) {
        return holder.getCloser();
    }

    /**
     * Closes the connection.
     */
    interface Closer {
        void close();
    }
}
