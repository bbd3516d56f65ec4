package defpackage;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told over binder when an ad's metadata changes.
 */
public interface AdMetadataListener extends IInterface {
    /**
     * Binder call; it throws RemoteException when the remote side fails.
     */
    void onAdMetadataChanged() throws RemoteException;
}
