/*
 * Forwards every result to the remote listener as a failure through toRemote(). A RemoteException
 * is logged rather than thrown. The host argument is not stored.
 */
package defpackage;

import android.os.RemoteException;

final class ResultForwarder2 implements ResultHandler {
    final RemoteListener target;
    final AdapterCallback callback;

    ResultForwarder2(AdapterHost host, RemoteListener listener, AdapterCallback adapterCallback) {
        this.target = listener;
        this.callback = adapterCallback;
    }

    @Override
    public final void onResult(ResultInfo result) {
        try {
            this.target.onFailed(result.toRemote());
        } catch (RemoteException e) {
            ClientLog.logError("", e);
        }
    }
}
