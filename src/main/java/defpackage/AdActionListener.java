/*
 * Handles gmsg events that ask for an ad to be loaded or shown. It reads string parameters from
 * the event map and forwards them to the AdActionTarget given at construction, but only while the
 * adActionGmsgEnabled flag reads true.
 */
package defpackage;

import android.text.TextUtils;

import java.util.Map;

public final class AdActionListener implements GmsgHandler {
    private final AdActionTarget adapter;

    public AdActionListener(AdActionTarget adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onEvent(Object obj, Map map) {
        boolean enabled;
        BooleanFlag booleanFlag = AdFlags.adActionGmsgEnabled;
        enabled = ((Boolean) FlagManager.getStore().getValue(booleanFlag)).booleanValue();
        if (enabled) {
            String action = (String) map.get("action");
            String adUnitId = (String) map.get("adUnitId");
            String redirectUrl = (String) map.get("redirectUrl");
            // All three keys are required for either action, and a missing or empty value drops
            // the event silently; a value that is not a String would fail the cast above instead.
            if (TextUtils.isEmpty(action) || TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(redirectUrl)) {
                return;
            }
            String format = (String) map.get("format");
            // Loading also needs a non-empty format, while showing does not; a load without a
            // format, or any other action string, does nothing.
            if (action.equals("load") && !TextUtils.isEmpty(format)) {
                this.adapter.loadAd(adUnitId, format, redirectUrl);
            } else if (action.equals("show")) {
                this.adapter.showAd(adUnitId, redirectUrl);
            }
        }
    }
}
