/*
 * Lazily creates and caches two ConfigStoreFactory instances, each guarded by its own lock so
 * building one never blocks the other. The first call for a slot builds the instance with the
 * application context and a configuration string read from flags. Later calls return the cached
 * instance and ignore their arguments.
 */
package defpackage;

import android.content.Context;

public final class SharedInstanceProvider {
    private final Object primaryLock = new Object();
    private ConfigStoreFactory primaryInstance = null;
    private final Object secondaryLock = new Object();
    private ConfigStoreFactory secondaryInstance = null;

    private static Context toApplicationContext(Context context) {
        // When getApplicationContext returns null, the given context is used instead.
        Context applicationContext = context.getApplicationContext();
        return applicationContext == null ? context : applicationContext;
    }

    public final ConfigStoreFactory getOrCreatePrimary(Context context, AdOverlayHost adOverlayHost, RequestTracker requestTracker) {
        ConfigStoreFactory configStoreFactory;
        synchronized (this.primaryLock) {
            // The null check and the creation both happen under the lock, so concurrent first
            // callers all get one shared instance.
            if (this.primaryInstance == null) {
                this.primaryInstance = new ConfigStoreFactory(toApplicationContext(context), adOverlayHost, (String) FlagManager.get().getValue(EngineFlags.PRIMARY_CONFIG), requestTracker);
            }
            configStoreFactory = this.primaryInstance;
        }
        return configStoreFactory;
    }

    public final ConfigStoreFactory getOrCreateSecondary(Context context, AdOverlayHost adOverlayHost, RequestTracker requestTracker) {
        ConfigStoreFactory configStoreFactory;
        synchronized (this.secondaryLock) {
            if (this.secondaryInstance == null) {
                // Unlike the primary slot, this slot reads its configuration string from
                // RemoteFlags rather than FlagManager.
                this.secondaryInstance = new ConfigStoreFactory(toApplicationContext(context), adOverlayHost, (String) RemoteFlags.SECONDARY_CONFIG.get(), requestTracker);
            }
            configStoreFactory = this.secondaryInstance;
        }
        return configStoreFactory;
    }
}
