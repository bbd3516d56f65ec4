/*
 * Fetches advertising ID info for the stored context and reports it through the ResultFuture. On
 * success the info is set as the result. An IOException, IllegalStateException or
 * PlayServicesUnavailableException is set as the result's exception instead, and is also logged.
 */
package defpackage;

import android.content.Context;

import java.io.IOException;

final class AdIdFetcher implements Runnable {
    final Context context;
    final ResultFuture result;

    AdIdFetcher(AdIdLoader loader, Context context, ResultFuture result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            AdIdClient.IdInfo info = AdIdClient.fetchInfo(this.context);
            this.result.set(info);
        } catch (IOException | IllegalStateException | PlayServicesUnavailableException e) {
            // The caught exception is both handed to the future and logged, so callers see the
            // failure even though nothing is rethrown.
            Exception error = e;
            this.result.setException(error);
            AdLog.error("Exception while getting advertising Id info", error);
        }
    }
}
