/*
 * Runs the preference read and write on the worker, then posts the result to the main thread,
 * where the two flags are set and initialization finishes; until then both flags read false. For
 * example, a stored 41 with this version 42 gives a first launch after update, no stored value
 * gives a first launch ever, and a stored 42 gives neither.
 */
package defpackage;

import android.content.SharedPreferences;

/**
 * Knows whether this launch is the first ever, or the first since the app was updated, by the
 * version stored at the last launch.
 */
public final class LaunchManager extends InitializableFeature {

    private static final String KEY_VERSION_CODE = "version_code";

    private final String featureName;
    private final SharedPreferences preferences;
    private final long versionCode;
    private final MainThreadPoster mainThread;
    private final TaskExecutor worker;
    private final Clock clock;
    private boolean firstLaunchEver;
    private boolean firstLaunchAfterUpdate;

    public LaunchManager(String featureName, SharedPreferences preferences, long versionCode, MainThreadPoster mainThread,
            TaskExecutor worker, Clock clock) {
        super(null, 1, null);
        this.featureName = featureName;
        this.preferences = preferences;
        this.versionCode = versionCode;
        this.mainThread = mainThread;
        this.worker = worker;
        this.clock = clock;
    }

    public boolean isFirstLaunchEver() {
        return firstLaunchEver;
    }

    public boolean isFirstLaunchAfterUpdate() {
        return firstLaunchAfterUpdate;
    }

    public void addStatusListener(InitStateSource.StatusListener listener) {
        addListener(listener);
    }

    @Override
    public String getFeatureName() {
        return featureName;
    }

    @Override
    public MainThreadPoster getTaskDispatcher() {
        return mainThread;
    }

    @Override
    public Clock getClock() {
        return clock;
    }

    /** Reads the version of the last launch and stores this one. */
    @Override
    public void onInitialize() {
        worker.execute(() -> {
            // -1 is the default when nothing was stored, and it marks the first launch.
            long previous = preferences.getLong(KEY_VERSION_CODE, -1L);
            // Stores this version before the flags are set, so the next launch compares against
            // it; apply writes in the background.
            preferences.edit().putLong(KEY_VERSION_CODE, versionCode).apply();
            // The flags are written on the same thread that finishInitialization then runs on.
            mainThread.post(() -> {
                firstLaunchEver = previous == -1L;
                firstLaunchAfterUpdate = previous != -1L && previous != versionCode;
                finishInitialization();
                worker.finish();
            });
        });
    }
}
