/*
 * Handles an httpTrack message by reading the URL under key "u" and starting a ConfigTask with the
 * context, the SDK version and that URL. The incoming object must be both an ActivityProvider and
 * a WebViewHost, or a cast fails.
 */
package defpackage;

import java.util.Map;

public final class HttpTrackHandler implements GmsgHandler {
    @Override
    public final void handle(Object obj, Map map) {
        ActivityProvider activityProvider = (ActivityProvider) obj;
        GmsgHandler defaultHandler = GmsgHandlerRegistry.DEFAULT;
        String str = (String) map.get("u");
        // When the URL is missing, the message is logged and dropped without starting any task.
        if (str == null) {
            AdLog.warn("URL missing from httpTrack GMSG.");
            return;
        }
        new ConfigTask(activityProvider.getContext(), ((WebViewHost) activityProvider).getSdkInfo().sdkVersion, str).start();
    }
}
