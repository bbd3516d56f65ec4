/*
 * Base class for a Binder service stub. The constructor attaches this object as the local
 * interface under the given descriptor, and incoming transactions are routed to the subclass's
 * dispatchTransaction.
 */
package defpackage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder
        implements IInterface
{
    protected InterfaceStub(String paramString)
    {
        attachInterface(this, paramString);
    }

    protected abstract boolean dispatchTransaction(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
            throws RemoteException;

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    @Override
    public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
            throws RemoteException
    {
        // Codes above 0xFFFFFF lie outside the range Binder leaves for user calls, so the
        // framework handler gets the first try at them. Codes within that range must carry this
        // interface's descriptor, and enforceInterface throws SecurityException otherwise.
        if (paramInt1 > 16777215)
        {
            if (super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2))
                return true;
        }
        else
        {
            paramParcel1.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(paramInt1, paramParcel1, paramParcel2, paramInt2);
    }
}
