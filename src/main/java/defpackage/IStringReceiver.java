/*
 * Binder interface for delivering a single string message, which may fail with RemoteException.
 */
package defpackage;

import android.os.IInterface;
import android.os.RemoteException;

public interface IStringReceiver extends IInterface {
    void onMessage(String data) throws RemoteException;
}
