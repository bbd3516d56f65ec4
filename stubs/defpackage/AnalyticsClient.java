package defpackage;

import android.util.Log;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the analytics SDK's client as the app's code names it. It sends nothing: the user
 * id, each tracked event with its properties and each identify call's user properties are written
 * to the log under the tag "AnalyticsClient", with the project and the current user id.
 */
public final class AnalyticsClient {

    private static final String TAG = "AnalyticsClient";

    private final AnalyticsConfiguration configuration;
    private String userId;

    public AnalyticsClient(AnalyticsConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
        Log.i(TAG, "client for project " + configuration.getApiKey() + " in "
                + configuration.getContext().getPackageName() + ", mode " + configuration.getClientMode());
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
        Log.i(TAG, prefix() + "user id: " + userId);
    }

    public synchronized void identify(IdentifyBuilder identify) {
        Intrinsics.checkNotNullParameter(identify, "identify");
        Log.i(TAG, prefix() + "user properties: " + identify.getProperties() + " user: " + this.userId);
    }

    /** Null properties track the event alone. */
    public synchronized void track(String eventType, Map<String, ?> eventProperties) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        String properties = eventProperties == null || eventProperties.isEmpty() ? "" : " " + eventProperties;
        Log.i(TAG, prefix() + "event: " + eventType + properties + " user: " + this.userId);
    }

    private String prefix() {
        return "[" + this.configuration.getApiKey() + "] ";
    }
}
