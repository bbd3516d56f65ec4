/*
 * Sends pings through PingClient on an executor. When reporting is on, it also records each ping's
 * timing and success as a PendingSubscription.
 */
package defpackage;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

public final class PingSender {
    private final Context context;
    private final Executor executor;
    private final PingClient pingService;
    private final CuiReporter reporter;

    PingSender(Context context, Executor executor, PingClient pingService, CuiReporter reporter) {
        this.context = context;
        this.executor = executor;
        this.pingService = pingService;
        this.reporter = reporter;
    }

    public final void sendPing(String s, SubscriptionHub hub) {
        // Both CuiReporter.isEnabled and the PING_REPORTING flag must be true; otherwise the ping
        // is sent with no record.
        if(CuiReporter.isEnabled() && ((Boolean)ReportingFlags.PING_REPORTING.get())) {
            this.executor.execute(() -> {
                PendingSubscription pendingSubscription = PageFactory.create(this.context, CuiEventName.CUI_NAME_PING);
                pendingSubscription.markStart();
                pendingSubscription.setSuccess(this.pingService.ping(s));
                // Without a hub the record is built and reported on its own. With a hub it is
                // added to the hub, which is then flushed at once.
                if(hub == null) {
                    this.reporter.report(pendingSubscription.build());
                    return;
                }
                hub.add(pendingSubscription);
                hub.flush();
            });
            return;
        }
        this.executor.execute(() -> this.pingService.ping(s));
    }

    public final void sendPings(List list) {
        for(Object item: list) {
            // Each ping is queued separately with a null hub, so each one is reported by itself.
            this.sendPing(((String)item), null);
        }
    }
}
