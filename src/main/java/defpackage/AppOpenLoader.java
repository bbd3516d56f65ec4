/*
 * Runnable that starts an app-open ad load from its captured context, ad unit, request and
 * orientation. An IllegalStateException from the load is reported under the label AppOpenAd.load
 * instead of escaping run.
 */
package defpackage;

import android.content.Context;

public final class AppOpenLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final int orientation;
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenLoader(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAd.AppOpenAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        int orientation = this.orientation;
        String adUnitId = this.adUnitId;
        AdRequest adRequest = this.request;
        AppOpenAd.AppOpenAdLoadCallback callback = this.callback;
        try {
            // A new AppOpenAdRequest is built on every run, so running the same instance twice
            // starts two separate loads.
            new AppOpenAdRequest(context, adUnitId, adRequest.a(), orientation,  callback).load();
        } catch (IllegalStateException e) {
            // Only IllegalStateException is caught here; any other runtime exception still
            // propagates out of run.
            ErrorReporter.forContext(context).report(e, "AppOpenAd.load");
        }
    }
}
