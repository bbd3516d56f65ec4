/*
 * Treats the target as an OverlayCallback and drives its playback control from which keys are
 * present in params, ignoring their values. When several are present, start wins over stop, and
 * stop over cancel.
 */
package defpackage;

import java.util.Map;

final class MapActionHandler implements GmsgHandler {
    @Override
    public final void handle(Object target, Map params) {
        OverlayCallback overlayCallback = (OverlayCallback)target;
        if(params.keySet().contains("start")) {
            overlayCallback.playbackControl().start();
            return;
        }
        if(params.keySet().contains("stop")) {
            overlayCallback.playbackControl().stop();
            return;
        }
        if(params.keySet().contains("cancel")) {
            overlayCallback.playbackControl().cancel();
        }
    }
}
