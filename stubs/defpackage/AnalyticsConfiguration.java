package defpackage;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the analytics SDK's configuration as the app's code names it. The app sets only
 * the project's API key, the context and the client mode; the wide constructor is the one Kotlin
 * makes for default arguments, and the options it carries beyond those three are not read by the
 * stand-in client.
 */
public final class AnalyticsConfiguration {

    /** Bit of the first mask that leaves the client mode to its default. */
    private static final int MASK_CLIENT_MODE = 1 << 26;

    private final String apiKey;
    private final Context context;
    private final ClientMode clientMode;

    public AnalyticsConfiguration(String apiKey, Context context, ClientMode clientMode) {
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clientMode, "clientMode");
        this.apiKey = apiKey;
        this.context = context;
        this.clientMode = clientMode;
    }

    /**
     * Kotlin's default-arguments constructor: argument i is left to its default when bit i of
     * mask0 (i < 32) or bit i - 32 of mask1 is set.
     */
    public AnalyticsConfiguration(String apiKey, Context context, int arg2, int arg3, Object arg4, boolean arg5,
            Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, int arg11, boolean arg12, Object arg13,
            Object arg14, Object arg15, Object arg16, boolean arg17, boolean arg18, boolean arg19, Object arg20,
            boolean arg21, boolean arg22, boolean arg23, long arg24, boolean arg25, ClientMode clientMode, long arg27,
            Object arg28, Object arg29, boolean arg30, Object arg31, Object arg32, Object arg33, int mask0, int mask1,
            DefaultConstructorMarker marker) {
        this(apiKey, context, (mask0 & MASK_CLIENT_MODE) != 0 ? ClientMode.DEFAULT : clientMode);
    }

    public String getApiKey() {
        return this.apiKey;
    }

    public Context getContext() {
        return this.context;
    }

    public ClientMode getClientMode() {
        return this.clientMode;
    }
}
