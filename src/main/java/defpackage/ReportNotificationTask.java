/*
 * Deferred task that, when run, passes the debug reporter the context, the overlay host's version,
 * the request payload as text and the response's unit id.
 */
package defpackage;

import android.content.Context;

public final class ReportNotificationTask implements PendingTask {
    public final Context context;
    public final AdOverlayHost config;
    public final AdRequestConfig adState;
    public final AdResponse launchParams;

    public ReportNotificationTask(Context context, AdOverlayHost adOverlayHost, AdRequestConfig adRequestConfig, AdResponse adResponse) {
        this.context = context;
        this.config = adOverlayHost;
        this.adState = adRequestConfig;
        this.launchParams = adResponse;
    }

    @Override
    public final void run() {
        // The payload is turned into text only when run executes, not at construction.
        AdsDebug.getReporter().report(this.context, this.config.version, this.adState.payload.toString(), this.launchParams.unitId);
    }
}
