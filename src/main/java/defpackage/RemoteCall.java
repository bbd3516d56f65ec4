package defpackage;

import android.os.RemoteException;

/**
 * A call made on a remote delegate.
 */
public interface RemoteCall {
    /**
     * A RemoteException from the binder call goes to the caller.
     */
    void call(Object delegate) throws RemoteException;
}
