package defpackage;

import android.content.Context;

/**
 * Builds the remote config: the values the config library fetches, with the local overrides kept
 * in their own preference file.
 */
public final class OverrideStoreFactory {

    private static final String OVERRIDES_NAME = "remote_config_overrides";

    /** The name goes through the codec, as the app's other stored names do. */
    public OverrideStore create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        Context context = accessor.getContext();
        Base64Codec codec = accessor.getBase64Codec();
        // The coded name serves both as the preference file's name and to pick the worker's post.
        String name = codec.getString(OVERRIDES_NAME);
        // MODE_PRIVATE keeps the file to this app.
        Overrides overrides = new PrefsDataStore(name, context.getSharedPreferences(name, Context.MODE_PRIVATE),
                accessor.getMainThreadPoster(), accessor.getWorkerThread().getPost(name), accessor.getClock());
        RemoteConfig keys = new RemoteConfig(codec);
        // The defaults come from the key set built just above with the same codec.
        RemoteConfigApi config = new RemoteConfigManager(keys.getDefaults(), new com.google.firebase.remoteconfig.a(),
                accessor.getNetwork(), accessor.getMainThreadPoster(), accessor.getClock());
        // Reads go through a cache of the config that uses the same clock.
        return new RemoteConfigImpl(overrides, keys, new RemoteConfigCache(config, accessor.getClock()));
    }
}
