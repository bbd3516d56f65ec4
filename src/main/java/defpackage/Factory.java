package defpackage;

/**
 * Builds the store of the theme the user picked, kept in its own preference file.
 */
public final class Factory {

    private static final String FEATURE_NAME = "theme_selection";

    private final Base64Provider base64Provider;
    private final SharedPreferencesProvider sharedPreferencesProvider;
    private final MainThreadProvider mainThreadProvider;
    private final WorkerThreadProvider workerThreadProvider;
    private final TimeProvider timeProvider;

    public Factory(Base64Provider base64Provider, SharedPreferencesProvider sharedPreferencesProvider,
            MainThreadProvider mainThreadProvider, WorkerThreadProvider workerThreadProvider, TimeProvider timeProvider) {
        this.base64Provider = base64Provider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.workerThreadProvider = workerThreadProvider;
        this.timeProvider = timeProvider;
    }

    /** The name goes through the codec, as the app's other stored names do. */
    public ThemeManager2 create() {
        String name = base64Provider.getCodec().getString(FEATURE_NAME);
        return new ThemeManagerImpl(name, sharedPreferencesProvider.getPreferences().forName(name),
                mainThreadProvider.getMainThread(), workerThreadProvider.getWorkerThread().getPost(name),
                timeProvider.now());
    }
}
