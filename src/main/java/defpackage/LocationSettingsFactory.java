package defpackage;

import android.content.Context;

/**
 * Builds the browser's place settings, kept in their own preference file.
 */
public final class LocationSettingsFactory {

    private static final String FEATURE_NAME = "location_settings";

    public LocationSettings create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        String name = accessor.getBase64Codec().getString(FEATURE_NAME);
        return new LocationSettingsManager(name, accessor.getContext().getSharedPreferences(name, Context.MODE_PRIVATE),
                accessor.getMainThreadPoster(), accessor.getWorkerThread().getPost(name), accessor.getClock());
    }
}
