/*
 * Forwards user properties and events to an analytics client built from the project API key and
 * the Android context. The client sits behind a lazy value, so every method reaches it through
 * getClient rather than a plain field. The client's user id follows the installation id. It is set
 * in the constructor when the installation id manager already reports ready, and otherwise by a
 * status listener. String and boolean setters send identify updates, while the once and unset
 * calls send track events named by the key.
 */
package defpackage;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker implements EventLogger {
    private final Context context;
    private final InstallationIdManager installationIdManager;
    private final LazyValue client;
    private final String projectApiKey;

    public AnalyticsTracker(Context context, InstallationIdManager installationIdManager, String projectApiKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(installationIdManager, "installationIdManager");
        Intrinsics.checkNotNullParameter(projectApiKey, "projectApiKey");
        this.context = context;
        this.installationIdManager = installationIdManager;
        this.projectApiKey = projectApiKey;
        // Stores a supplier that calls buildClient; getClient obtains the client from this lazy
        // value.
        this.client = LazyFactory.INSTANCE.create(() -> createAnalyticsClient(this));
        // When the id is already ready, the user id is set immediately and no listener is
        // registered.
        if (installationIdManager.getStatus().isReady()) {
            getClient().setUserId(installationIdManager.getInstallationId());
        } else {
            // Otherwise each status change re-checks readiness, and every notification that finds
            // the manager ready sets the user id again.
            installationIdManager.addStatusListener(it -> onIdentityChanged(this, it));
        }
    }

    private static final void onIdentityChanged(AnalyticsTracker this$0, InitStateSource it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        if (this$0.installationIdManager.getStatus().isReady()) {
            this$0.getClient().setUserId(this$0.installationIdManager.getInstallationId());
        }
    }

    private static final AnalyticsClient createAnalyticsClient(AnalyticsTracker this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.buildClient();
    }

    private final AnalyticsClient buildClient() {
        String str = this.projectApiKey;
        // Only the API key, the context and the default client mode are passed explicitly; the
        // remaining arguments are fixed values.
        AnalyticsConfiguration configuration = new AnalyticsConfiguration(str, this.context, 0, 0, null, false, null, null, null, null, null, 0, false, null, null, null, null, false, false, false, null, false, false, false, 0L, false, ClientMode.DEFAULT, 0L, null, null, false, null, null, null, -67108868, 3, null);
        return new AnalyticsClient(configuration);
    }

    private final AnalyticsClient getClient() {
        return (AnalyticsClient) this.client.getValue();
    }

    @Override
    public void setUserProperty(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        AnalyticsClientDefaults.identify(getClient(), new IdentifyBuilder().setString(key, value), null, 2, null);
    }

    @Override
    public void setUserPropertyOnce(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Sends a track event whose name is the key and whose only property maps "value" to the
        // given value.
        AnalyticsClientDefaults.track(getClient(), key, MapLookup.mapOf(MimePair.of("value", value)), null, 4, null);
    }

    @Override
    public void unsetUserProperty(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Sends a track event named by the key with no properties attached.
        AnalyticsClientDefaults.track(getClient(), key, null, null, 6, null);
    }

    @Override
    public void setUserPropertyBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        AnalyticsClientDefaults.identify(getClient(), new IdentifyBuilder().setBoolean(key, value), null, 2, null);
    }
}
