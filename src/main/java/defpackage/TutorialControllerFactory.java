package defpackage;

import android.content.Context;

/**
 * Builds the tutorial's step store, kept in its own preference file, over the floating pages.
 */
public final class TutorialControllerFactory {

    private static final String FEATURE_NAME = "tutorial";

    /** The name goes through the codec, as the app's other stored names do. */
    public TutorialController create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        String name = accessor.getBase64Codec().getString(FEATURE_NAME);
        return new TutorialController2(accessor.getController(), name,
                accessor.getContext().getSharedPreferences(name, Context.MODE_PRIVATE), accessor.getMainThreadPoster(),
                accessor.getWorkerThread().getPost(name), accessor.getClock());
    }
}
