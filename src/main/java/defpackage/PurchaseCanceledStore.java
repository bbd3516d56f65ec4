package defpackage;

import java.util.ArrayList;

/**
 * Whether the user has backed out of a purchase of the store: the purchase's outcome says so. The
 * store page of onboarding then shows what it says to a user who canceled, until it is dismissed.
 */
public final class PurchaseCanceledStore {

    private final ArrayList<Listener> listeners = new ArrayList<>();
    private boolean canceled;

    public PurchaseCanceledStore(FullVersionManager fullVersionManager) {
        fullVersionManager.addListener(new FullVersionManager.Listener() {
            @Override
            public void onPurchaseResult(BillingApi.PurchaseResult result) {
                // Only a user cancel sets the flag; other results leave it as it is, and only
                // setCanceled(false) clears it.
                if (result instanceof BillingApi.PurchaseResult.PurchaseError.UserCanceled) {
                    setCanceled(true);
                }
            }
        });
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        // An unchanged value returns early, so listeners hear only real turns.
        if (this.canceled == canceled) {
            return;
        }
        this.canceled = canceled;
        // This walks a copy, so a listener may add or remove listeners while it is told.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onChanged();
        }
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public interface Listener {

        void onChanged();
    }
}
