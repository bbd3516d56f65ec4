/*
 * Runnable that tells the owning service's ad listener, when one is set, that loading failed, and
 * logs a warning if the remote call throws.
 */
package defpackage;

import android.os.RemoteException;

final class LoadFailureNotifier implements Runnable {
    final AdLoaderService owner;

    LoadFailureNotifier(AdLoaderService owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdLoaderService owner = this.owner;
        // Checked first so that with no listener set, run does nothing.
        if (AdLoaderService.getAdListener(owner) != null) {
            try {
                int reason = 1;
                AdLoaderService.getAdListener(owner).onAdFailedToLoad(reason);
            } catch (RemoteException e) {
                AdLog.warn("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
