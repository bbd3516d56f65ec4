/*
 * Handles a message by flushing the shared AdsDebug instance; only the target is cast, and the map
 * is not read.
 */
package defpackage;

import java.util.Map;

final class AnalyticsEventHandler implements GmsgHandler {

    @Override // defpackage.GmsgHandler
    public final void handle(final Object obj, final Map map) {
        final OverlayCallback overlayCallback = (OverlayCallback) obj;
        AdsDebug.getInstance().flush();
    }
}
