/*
 * Bridges Android service binding to a ServiceClient. A null binder on connect is reported as a
 * binding failure with code 16; otherwise the broker is set under the client's service lock and a
 * success result is reported for this connection's service id. On disconnect the broker is cleared
 * under the same lock and a message is posted to the client's handler.
 */
package defpackage;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    final ServiceClient owner;
   
    private final int serviceId;

    public GmsServiceConnection(ServiceClient serviceClient, int serviceId) {
        this.owner = serviceClient;
        this.serviceId = serviceId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceClient serviceClient = this.owner;
        if (iBinder == null) {
            ServiceClient.reportBindingFailure(serviceClient, 16);
            return;
        }
        synchronized (ServiceClient.getServiceLock(this.owner)) {
            ServiceClient currentOwner = this.owner;
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A broker implementation already in this process is used directly; any other binder
            // is wrapped in a GmsServiceProxy.
            ServiceClient.setServiceBroker(currentOwner, (queryLocalInterface == null || !(queryLocalInterface instanceof GmsServiceInterface)) ? new GmsServiceProxy(iBinder) : (GmsServiceInterface) queryLocalInterface);
        }
        this.owner.handleConnectionResult(0, null, this.serviceId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ServiceClient.getServiceLock(this.owner)) {
            ServiceClient.setServiceBroker(this.owner, null);
        }
        ServiceClient serviceClient = this.owner;
        int i = this.serviceId;
        Handler handler = serviceClient.handler;
        // The message has what 6, arg1 the service id and arg2 1.
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
