package defpackage;

/**
 * Whether the device is online now.
 */
public interface NetworkConnectionManager {

    /**
     * A reading at the time of the call; it may change right after.
     */
    boolean isConnected();
}
