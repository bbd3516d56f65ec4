/*
 * Tracks connectivity through ConnectivityManager and tells ConnectivityListeners when it changes.
 * The platform network callback is created lazily and registered when the first listener is added.
 * Its onAvailable and onLost events are posted to the main thread. There notifyListeners compares
 * the current state with lastConnected and calls the listeners only when the state differs.
 */
package defpackage;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import java.util.ArrayList;
import java.util.Objects;

public final class NetworkConnectivityMonitor implements defpackage.Network {
    private final ConnectivityManager connectivityManager;
    private final MainThreadPoster threadMainPost;
    private final ArrayList listeners;
    private Boolean lastConnected;
    private final LazyValue lazyCallback;

    public NetworkConnectivityMonitor(ConnectivityManager connectivityManager, MainThreadPoster threadMainPost) {
        this.connectivityManager = connectivityManager;
        this.threadMainPost = threadMainPost;
        this.listeners = new ArrayList();
        NetworkConnectivityMonitor monitor = this;
        this.lazyCallback = LazyFactory2.create(() -> lazyCallbackFactory(monitor));
    }

    private static final void notifyListeners(NetworkConnectivityMonitor monitor, boolean connected) {
        // The flag from the callback is what listeners receive, but the change check uses a fresh
        // isConnected reading. So if one network is lost while another stays active, isConnected
        // is still true, matches lastConnected, and no listener is told.
        Boolean currentlyConnected = monitor.isConnected();
        if(Objects.equals(monitor.lastConnected, currentlyConnected)) {
            return;
        }
        for(Object listener: monitor.listeners) {
            ((ConnectivityListener)listener).onNetworkChanged(connected);
        }

        // lastConnected is updated only after the listeners run, so a repeated identical state is
        // not delivered twice.
        monitor.lastConnected = currentlyConnected;
    }

    private final void dispatchStateChange(boolean connected) {
        NetworkConnectivityMonitor monitor = this;
        // Posting moves the listener calls, and the reads and writes of lastConnected, onto the
        // main thread.
        this.threadMainPost.post(() -> NetworkConnectivityMonitor.notifyListeners(monitor, connected));
    }

    private final ConnectivityManager.NetworkCallback getNetworkCallback() {
        return (ConnectivityManager.NetworkCallback)this.lazyCallback.getValue();
    }

    private final void registerCallback() {
        // lastConnected is seeded before registering, so the first callback event is compared with
        // the state at registration.
        this.lastConnected = this.isConnected();
        this.connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), this.getNetworkCallback());
    }

    @Override
    public void addListener(ConnectivityListener listener) {
        // Duplicate listeners are ignored, and the callback is registered only on the step from
        // empty to non-empty.
        if(this.listeners.contains(listener)) {
            return;
        }
        if(this.listeners.isEmpty()) {
            this.registerCallback();
        }
        this.listeners.add(listener);
    }

    private final ConnectivityManager.NetworkCallback createNetworkCallback() {
        return new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                NetworkConnectivityMonitor.this.dispatchStateChange(true);
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                NetworkConnectivityMonitor.this.dispatchStateChange(false);
            }
        };
    }

    @Override
    public boolean isConnected() {
        NetworkInfo networkInfo = this.connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    private static final ConnectivityManager.NetworkCallback lazyCallbackFactory(NetworkConnectivityMonitor monitor) {
        return monitor.createNetworkCallback();
    }
}
