package defpackage;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Receives updated URLs over binder, one or a list at a time.
 */
public interface UpdateUrlsCallback extends IInterface {
    /**
     * These are binder calls, so each can throw RemoteException if the other process is gone.
     */
    void notifyUrl(String url) throws RemoteException;

    void notifyUrls(List urls) throws RemoteException;
}
