/*
 * Adapts an optional AdManager.RewardCallback to the provider's RewardedAdCallback type. Each
 * event runs the superclass handler first and then forwards to the wrapped callback, so passing a
 * null callback is allowed and only the superclass behaviour runs.
 */
package defpackage;

public final class AdCallbackWrapper extends AdProvider.RewardedAdCallback {
    /**
     * May be null; every method checks it before forwarding.
     */
    final AdManager.RewardCallback callback;

    AdCallbackWrapper(AdManager.RewardCallback callback) {
        super();
        this.callback = callback;
    }

    @Override // AdProvider.RewardedAdCallback
    public void onAdShown() {
        super.onAdShown();
        AdManager.RewardCallback target = this.callback;
        if (target != null) {
            target.onAdShown();
        }
    }

    @Override // AdProvider.RewardedAdCallback
    public void onAdDismissed() {
        super.onAdDismissed();
        AdManager.RewardCallback target = this.callback;
        if (target != null) {
            target.onAdDismissed();
        }
    }

    @Override // AdProvider.RewardedAdCallback
    public void onRewardEarned(int i) {
        super.onRewardEarned(i);
        AdManager.RewardCallback target = this.callback;
        if (target != null) {
            target.onRewardEarned(i);
        }
    }

    @Override // AdProvider.RewardedAdCallback
    public void onAdFailedToShow() {
        super.onAdFailedToShow();
        AdManager.RewardCallback target = this.callback;
        if (target != null) {
            target.onAdFailedToShow();
        }
    }

    @Override // AdProvider.RewardedAdCallback
    public void onAdClicked() {
        super.onAdClicked();
        AdManager.RewardCallback target = this.callback;
        if (target != null) {
            target.onAdClicked();
        }
    }

    @Override // AdProvider.RewardedAdCallback
    public String getPayload() {
        AdManager.RewardCallback target = this.callback;
        // Without a wrapped callback the payload falls back to the superclass default.
        return target != null ? target.getPayload() : super.getPayload();
    }
}
