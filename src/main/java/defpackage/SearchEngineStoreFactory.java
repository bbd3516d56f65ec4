package defpackage;

import android.content.Context;

/**
 * Builds the search engine lock store, which keeps the engines unlocked by rewarded videos in its
 * own preference file.
 */
public final class SearchEngineStoreFactory {

    private static final String FEATURE_NAME = "search_engines";

    public SearchEngineStore create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        // The coded name is used for the preference file, the store and the worker post alike.
        // Changing it leaves earlier unlocks in a file that is no longer read.
        String name = accessor.getBase64Codec().getString(FEATURE_NAME);
        return new UnlockableSearchEngines(accessor.getAdManager(), accessor.getFullVersionManager(), name,
                accessor.getOverrideStore(), accessor.getContext().getSharedPreferences(name, Context.MODE_PRIVATE),
                accessor.getStoreStarter(), accessor.getMainThreadPoster(), accessor.getWorkerThread().getPost(name),
                accessor.getClock());
    }
}
