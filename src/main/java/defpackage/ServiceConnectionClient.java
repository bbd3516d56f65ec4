/*
 * Base class for service clients. It forwards the context, looper, service id and both connection
 * callbacks to ServiceClientBase, with null as the last argument.
 */
package defpackage;

import android.content.Context;
import android.os.Looper;

public abstract class ServiceConnectionClient extends ServiceClientBase {
    protected ServiceConnectionClient(Context context, Looper looper, int serviceId, ServiceClientBase.ConnectionCallbacks connectionCallbacks, ServiceClientBase.ConnectionFailedListener connectionFailedListener, String name) {
        super(context, looper, serviceId, connectionCallbacks, connectionFailedListener, null);
    }
}
