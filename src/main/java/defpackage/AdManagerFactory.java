package defpackage;

import android.content.Context;

/**
 * Builds the ad manager over the Mobile Ads network, the consent SDK and the app's stores.
 */
public final class AdManagerFactory {

    /** The network logs nothing: a tag would turn its log lines on. */
    private static final String LOG_TAG = null;

    public AdManager create() {
        // The manager's collaborators all come from the locator's accessor.
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        Context context = accessor.getContext();
        MainThreadPoster mainThreadPoster = accessor.getMainThreadPoster();
        // The Mobile Ads network and the consent controller share the context and the main thread
        // poster.
        return new AdController(new AdmobAdsManager(context, mainThreadPoster, LOG_TAG),
                new ConsentController(context, mainThreadPoster), accessor.getLifecycleHost2(),
                accessor.getFullVersionManager(), accessor.getActivityRef(), accessor.getAdConfig(),
                accessor.getOverrideStore());
    }
}
