/*
 * Receives the result of an asynchronous lookup. On success the String result is passed, with the
 * stored attempt index, to AttributionUrlPinger.pingUrl. On failure the throwable is only logged.
 */
package defpackage;

final class AttributionPingCallback implements ResultListener2 {
    final AttributionUrlPinger attributionManager;
    final int attemptIndex;

    AttributionPingCallback(AttributionUrlPinger pinger, int index) {
        this.attemptIndex = index;
        this.attributionManager = pinger;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        AdsDebug.instance().logException(throwable, "BufferingUrlPinger.attributionReportingManager");
    }

    @Override
    public final void onSuccess(Object result) {
        this.attributionManager.pingUrl(((String)result), this.attemptIndex);
    }
}
