/*
 * Wraps a remote IBinder for calls on the advertising ID service interface. A subclass takes a
 * request parcel from obtainRequestParcel, which already holds the interface token, and writes its
 * arguments into it. It then hands the parcel and a transaction code to transactForResult, which
 * sends it, rethrows any exception the remote side reported, and returns the reply.
 */
package defpackage;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdvertisingIdBinderProxy implements IInterface {
    /**
     * Interface token written at the start of every request so the receiving stub can check it.
     */
    private final String descriptor;
    private final IBinder remote;

    protected AdvertisingIdBinderProxy(IBinder remote, String str) {
        this.remote = remote;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * The request parcel is recycled in the finally block, so callers must not reuse it. The
     * returned reply belongs to the caller, who must recycle it. On a RuntimeException the reply
     * is recycled here before the exception is rethrown.
     */
    protected final Parcel transactForResult(int code, Parcel parcel) throws RemoteException {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, obtain, 0);
                // Turns an exception that the remote side wrote into the reply into a thrown
                // exception before the reply is returned.
                obtain.readException();
                return obtain;
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            }
        } finally {
            parcel.recycle();
        }
    }
}
