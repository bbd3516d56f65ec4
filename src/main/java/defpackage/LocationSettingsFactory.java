package defpackage;

import android.content.Context;

/**
 * Builds the store of where the app shows pages, kept in its own preference file.
 */
public final class LocationSettingsFactory {

    private static final String FEATURE_NAME = "location_settings";

    /** The name goes through the codec, as the app's other stored names do. */
    public LocationSettings create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        String name = accessor.getBase64Codec().getString(FEATURE_NAME);
        return new LocationSettingsManager(name, accessor.getContext().getSharedPreferences(name, Context.MODE_PRIVATE),
                accessor.getMainThreadPoster(), accessor.getWorkerThread().getPost(name), accessor.getClock());
    }
}
