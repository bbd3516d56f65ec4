/*
 * Result listener that refreshes the pending subscription on success and ignores failures.
 */
package defpackage;

final class RefreshObserver implements ResultListener2 {
    final PendingSubscription pendingSubscription;

    RefreshObserver(PendingSubscription subscription) {
        this.pendingSubscription = subscription;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result value itself is not used.
        this.pendingSubscription.refresh();
    }
}
