package defpackage;

/**
 * Builds the store of the unlocked flag, kept in its own preference file.
 */
public final class Dispatch {

    private static final String FEATURE_NAME = "unlock_state";

    private final Base64Provider base64Provider;
    private final SharedPreferencesProvider sharedPreferencesProvider;
    private final MainThreadProvider mainThreadProvider;
    private final WorkerThreadProvider workerThreadProvider;
    private final TimeProvider timeProvider;

    public Dispatch(Base64Provider base64Provider, SharedPreferencesProvider sharedPreferencesProvider,
            MainThreadProvider mainThreadProvider, WorkerThreadProvider workerThreadProvider, TimeProvider timeProvider) {
        this.base64Provider = base64Provider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.workerThreadProvider = workerThreadProvider;
        this.timeProvider = timeProvider;
    }

    /** The name goes through the codec, as the app's other stored names do. */
    public LifecycleHost2 create() {
        // The same encoded name labels the state, picks its preference file and names its worker
        // post, so the three stay in step.
        String name = base64Provider.getCodec().getString(FEATURE_NAME);
        // The time is read once, when the store is built, not on each later read.
        return new UnlockState(name, sharedPreferencesProvider.getPreferences().forName(name),
                mainThreadProvider.getMainThread(), workerThreadProvider.getWorkerThread().getPost(name),
                timeProvider.now());
    }
}
