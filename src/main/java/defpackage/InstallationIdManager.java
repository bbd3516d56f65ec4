package defpackage;

import android.content.SharedPreferences;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * The id of this install, the user id the analytics loggers report under. It is made once, kept
 * in its own preference file, and stays the same across launches. addStatusListener and
 * addInitListener are the names its callers use for addListener.
 */
public final class InstallationIdManager extends InitializableFeature {

    /** Name of the feature and of its preference file; every builder of the manager uses it. */
    public static final String FEATURE_NAME = "installation_id";

    private static final String KEY_INSTALLATION_ID = "installation_id";

    private final String initializerId;
    private final SharedPreferences preferences;
    private final MainThreadPoster mainThread;
    private final Clock timeManager;
    private String installationId;

    public InstallationIdManager(String initializerId, SharedPreferences preferences, MainThreadPoster mainThread,
            Clock timeManager) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(initializerId, "initializerId");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(mainThread, "mainThread");
        Intrinsics.checkNotNullParameter(timeManager, "timeManager");
        this.initializerId = initializerId;
        this.preferences = preferences;
        this.mainThread = mainThread;
        this.timeManager = timeManager;
    }

    @Override
    public String getFeatureName() {
        // The name passed in, not FEATURE_NAME; both are the same only when the builder passes
        // that constant.
        return this.initializerId;
    }

    @Override
    public MainThreadPoster getTaskDispatcher() {
        return this.mainThread;
    }

    @Override
    public Clock getClock() {
        return this.timeManager;
    }

    /**
     * The preference file is small and already cached by the system, so it is read here on the
     * main thread and initialization ends in this call.
     */
    @Override
    public void onInitialize() {
        ensureInstallationId();
        // Comes after ensureInstallationId, so the id is set by the time the feature reports it is
        // initialized.
        finishInitialization();
    }

    /**
     * Reads the stored id, or makes and stores one on the first launch. Several managers over the
     * same preference file agree on the id, as they all run on the main thread and the file's
     * values are shared in memory.
     */
    public void ensureInstallationId() {
        // Checked first: both the cached field and the preference read rely on the main thread.
        getTaskDispatcher().assertThread();
        // After the first read the id comes from memory, so the file is read at most once per
        // manager.
        if (this.installationId != null) {
            return;
        }
        String stored = this.preferences.getString(KEY_INSTALLATION_ID, null);
        // This is the first launch, or the file was cleared. A new random id is made and used from
        // now on.
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            // apply updates the shared in-memory values at once and writes to disk later.
            this.preferences.edit().putString(KEY_INSTALLATION_ID, stored).apply();
        }
        this.installationId = stored;
    }

    /** Null until the id was read or made. */
    public String getInstallationId() {
        return this.installationId;
    }

    public void addStatusListener(InitStateSource.StatusListener listener) {
        addListener(listener);
    }

    public void addInitListener(InitStateSource.StatusListener listener) {
        addListener(listener);
    }
}
