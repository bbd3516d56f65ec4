/*
 * Completes a SettableResult when a client connection changes state. On connect it sets the
 * owner's cache service interface. On suspension it fails the result with a RuntimeException that
 * carries the cause code.
 */
package defpackage;

import android.os.Bundle;
import android.os.DeadObjectException;

final class ConnectionCallbacks implements GmsClientBase.ConnectionListener {
    final SettableResult client;
    final HttpAssetCacheClient owner;

    ConnectionCallbacks(HttpAssetCacheClient owner, SettableResult client) {
        this.client = client;
        this.owner = owner;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        try {
            // The service call may throw DeadObjectException without declaring it.
            if(false) {
                throw (DeadObjectException)null;
            }
            this.client.set(HttpAssetCacheClient.getCache(this.owner).getServiceInterface());
        }
        catch(DeadObjectException deadObjectException) {
            // A dead remote process surfaces as a failed result instead of as an exception
            // escaping the connection callback.
            this.client.setException(deadObjectException);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.client.setException(new RuntimeException("onConnectionSuspended: " + cause));
    }
}
