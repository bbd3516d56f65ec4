/*
 * Builds the connectivity monitor from the service locator's shared accessor: the system
 * connectivity service, taken through the accessor's context, and the accessor's main-thread
 * poster.
 */
package defpackage;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Builds the connectivity monitor over the system's connectivity service.
 */
public final class NetworkFactory {

    public Network create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) accessor.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return new NetworkConnectivityMonitor(connectivityManager, accessor.getMainThreadPoster());
    }
}
