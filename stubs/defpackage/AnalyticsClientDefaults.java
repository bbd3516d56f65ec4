package defpackage;

import java.util.Map;

/**
 * Stand-in for the analytics SDK client's calls with Kotlin default arguments, as the app's code
 * names them: a set bit in the mask leaves that argument to its default. The app never passes
 * per-call event options, and the stand-in client takes none.
 */
public final class AnalyticsClientDefaults {

    /** Bit of track's mask that leaves the event properties to their default, none. */
    private static final int MASK_EVENT_PROPERTIES = 1 << 1;

    private AnalyticsClientDefaults() {
    }

    public static void identify(AnalyticsClient client, IdentifyBuilder identify, Object options, int mask,
            Object marker) {
        client.identify(identify);
    }

    public static void track(AnalyticsClient client, String eventType, Map<String, ?> eventProperties, Object options,
            int mask, Object marker) {
        client.track(eventType, (mask & MASK_EVENT_PROPERTIES) != 0 ? null : eventProperties);
    }
}
