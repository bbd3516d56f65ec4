/*
 * Receives named events whose parameters come either as a FlagJson or as a raw Map.
 */
package defpackage;

import java.util.Map;

public interface EventSink2 {

    void onEvent(
            String type,
            FlagJson params
    );

    void onEventMap(
            String type,
            Map params
    );
}
