/*
 * Result callback for one pending subscription held by a hub. On success it marks the request
 * completed and removes it from the hub. On error it does the same work only while the request is
 * still pending, recording the error and marking it not completed. When finishWhenDone is set,
 * either path then flushes the hub.
 */
package defpackage;

final class CompletionListener implements ResultListener2 {
  final SubscriptionHub owner;
  final PendingSubscription request;

  final boolean finishWhenDone;

  CompletionListener(SubscriptionHub subscriptionHub, PendingSubscription pendingSubscription, boolean z) {
    this.owner = subscriptionHub;
    this.request = pendingSubscription;

    this.finishWhenDone = z;
  }

  @Override
  public final void onError(Throwable th) {
    PendingSubscription pendingSubscription = this.request;
    // A request that is no longer pending is ignored, so a late or repeated error leaves its
    // recorded state as it was.
    if (pendingSubscription.isPending()) {
      SubscriptionHub subscriptionHub = this.owner;
      pendingSubscription.setError(th);
      pendingSubscription.setCompleted(false);
      subscriptionHub.remove(pendingSubscription);

      if (this.finishWhenDone) {
        this.owner.flush();
      }
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    PendingSubscription pendingSubscription = this.request;
    pendingSubscription.setCompleted(true);

    this.owner.remove(pendingSubscription);

    if (this.finishWhenDone) {
      this.owner.flush();
    }
  }
}
