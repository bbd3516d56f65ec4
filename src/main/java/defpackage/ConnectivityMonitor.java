package defpackage;

/**
 * Whether the device is online, and a listener for changes.
 */
public interface ConnectivityMonitor extends NetworkConnectionManager {

    void addListener(ConnectivityListener listener);

    interface ConnectivityListener {

        /**
         * Told of each change with whether the device is now online.
         */
        void onNetworkChanged(boolean connected);
    }
}
