/*
 * Handles the outcome of a rewarded ad load for RewardedAdLoader. On failure it turns the
 * throwable into an AdError, using the current PendingAdapter's error mapper when one exists. It
 * then reports the error to that adapter or to the loader's event listener, tells the load
 * listener, and records the failed request. On success it points the ad's events at the loader's
 * listener, hands over the ad, and records the request id and response summary. Both paths hold
 * the loader's lock. Both record through the hub when REWARDED_LOADER_REPORTING is on and a hub
 * exists, and otherwise through the loader's CuiReporter.
 */
package defpackage;

final class RewardLoadCallback implements ResultListener2 {
    final RewardedRequestParams requestParams;
    final RewardedAdLoadListener adLoadListener;
    final SubscriptionHub adBridge;
    final PendingSubscription adRequest;
    final RewardedAdLoader loaderOwner;

    RewardLoadCallback(RewardedAdLoader loader, RewardedAdLoadListener listener, SubscriptionHub hub, PendingSubscription request, RewardedRequestParams params) {
        this.loaderOwner = loader;
        this.adLoadListener = listener;
        this.adBridge = hub;
        this.adRequest = request;
        this.requestParams = params;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        AdError error;
        // The adapter is read once before the lock is taken, and that same reference decides both
        // the mapping and the branch below.
        PendingAdapter adapter = (PendingAdapter)RewardedAdLoader.adapterHolder(this.loaderOwner).current();
        if(adapter == null) {
            error = AdErrors.fromThrowable(throwable, null);
        }
        else {
            error = adapter.errorMapper().toAdError(throwable);
        }
        synchronized(this.loaderOwner) {
            if(adapter != null) {
                adapter.listener().reportError(error);
                RewardedAdLoader.executor(this.loaderOwner).execute(new RewardedFailureTask(this, error));
            }
            else {
                RewardedAdLoader.eventListener(this.loaderOwner).reportError(error);
                // With no adapter, the pending state of a component built for these request params
                // is reset.
                RewardedAdLoader.componentFor(this.loaderOwner, this.requestParams).build().loaderState().pending().reset();
            }
            LoadErrorLogger.log(error.code, throwable, "RewardedAdLoader.onFailure");
            this.adLoadListener.onLoadFailed();
            SubscriptionHub hub;
            // The hub path puts the error on the hub and flushes it. The other path puts the error
            // on the request and reports the built request alone.
            if(((Boolean)ReportingFlags.REWARDED_LOADER_REPORTING.get()) && (hub = this.adBridge) != null) {
                hub.setAdError(error);
                this.adRequest.setThrowable(throwable);
                this.adRequest.setSuccess(false);
                hub.add(this.adRequest);
                hub.flush();
            }
            else {
                CuiReporter reporter = RewardedAdLoader.reporter(this.loaderOwner);
                this.adRequest.setAdError(error);
                this.adRequest.setThrowable(throwable);
                this.adRequest.setSuccess(false);
                reporter.report(this.adRequest.build());
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        RewardedAdLoader loader = this.loaderOwner;
        LoadedAd ad = (RewardedAd)result;
        synchronized(loader) {
            ad.adEvents().setListener(RewardedAdLoader.eventListener(this.loaderOwner));
            this.adLoadListener.onLoaded(ad);
            RewardedAdLoader owner = this.loaderOwner;
            // The ready notification runs later on the loader's executor, after the load listener
            // has already received the ad.
            RewardedAdLoader.executor(owner).execute(RewardedAdLoader.eventListener(owner)::notifyReady);
            RewardedAdLoader.eventListener(this.loaderOwner).reportLoaded();
            SubscriptionHub hub;
            if(((Boolean)ReportingFlags.REWARDED_LOADER_REPORTING.get()) && (hub = this.adBridge) != null) {
                hub.setRequestId(ad.responseMetadata().requestId);
                hub.setResponseInfo(ad.responseDetails().summary());
                this.adRequest.setSuccess(true);
                hub.add(this.adRequest);
                hub.flush();
            }
            else {
                CuiReporter reporter = RewardedAdLoader.reporter(this.loaderOwner);
                this.adRequest.setRequestId(ad.responseMetadata().requestId);
                this.adRequest.setResponseInfo(ad.responseDetails().summary());
                this.adRequest.setSuccess(true);
                reporter.report(this.adRequest.build());
            }
        }
    }
}
