package defpackage;

import android.os.RemoteException;

/**
 * An ad loader: hands out the listener it reports load results to.
 */
public interface AdLoaderService {
    AdListener getAdListener();

    /**
     * Static form for callers holding only the service; a null service throws.
     */
    static AdListener getAdListener(AdLoaderService service) {
        return service.getAdListener();
    }

    /**
     * Told that an ad failed to load.
     */
    interface AdListener {
        /**
         * Binder call; it throws RemoteException when the remote side fails.
         */
        void onAdFailedToLoad(int reason) throws RemoteException;
    }
}
