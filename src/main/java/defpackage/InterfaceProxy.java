package defpackage;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: writes calls with the interface's descriptor and sends them to the remote object.
 */
public abstract class InterfaceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected InterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * A request parcel that already carries the interface token.
     */
    protected final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        // Binder stubs check this token before reading any argument, so it must be written first.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Sends the call and returns the reply, after rethrowing any exception the remote side wrote
     * into it; the caller recycles the reply. The request parcel is always recycled.
     */
    protected final Parcel transactForReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a two-way call that blocks until the remote side replies.
            this.remote.transact(code, data, reply, 0);
            // Rethrows here, in this process, an exception the remote side wrote into the reply.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // The reply reaches the caller only on success, so on failure it is recycled here.
            reply.recycle();
            throw e;
        } finally {
            // Runs on success and on failure, so callers must not touch data after the call.
            data.recycle();
        }
    }

    /**
     * Sends the call and waits for its (empty) reply.
     */
    protected final void transact(int code, Parcel data) throws RemoteException {
        transactForReply(code, data).recycle();
    }

    /**
     * Sends a call to a listener, and drops it when the listener's process is gone: there is nobody
     * left to tell.
     */
    protected final void transactIfAlive(int code, Parcel data) {
        // Only RemoteException is dropped. A RuntimeException rethrown from the reply still
        // propagates.
        try {
            transact(code, data);
        } catch (RemoteException e) {
            // the call is dropped
        }
    }
}
