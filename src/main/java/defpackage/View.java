package defpackage;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Builds the Firebase analytics logger, with the installation id it reports as the user id.
 */
public final class View {

    private static final String FEATURE_NAME = "analytics";

    private final ContextProvider contextProvider;
    private final Base64Provider base64Provider;
    private final SharedPreferencesProvider sharedPreferencesProvider;
    private final MainThreadProvider mainThreadProvider;
    private final TimeProvider timeProvider;

    public View(ContextProvider contextProvider, Base64Provider base64Provider,
            SharedPreferencesProvider sharedPreferencesProvider, MainThreadProvider mainThreadProvider,
            TimeProvider timeProvider) {
        this.contextProvider = contextProvider;
        this.base64Provider = base64Provider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.timeProvider = timeProvider;
    }

    /**
     * The names go through the codec, as the app's other stored names do. The logger starts the
     * id manager itself when it is initialized.
     */
    public AnalyticsLogger create() {
        // One codec encodes both feature names.
        Base64Codec codec = base64Provider.getCodec();
        String idName = codec.getString(InstallationIdManager.FEATURE_NAME);
        // The encoded id name is also the name of the id manager's preferences, so the two share
        // one name.
        InstallationIdManager installationIdManager = new InstallationIdManager(idName,
                sharedPreferencesProvider.getPreferences().forName(idName), mainThreadProvider.getMainThread(),
                timeProvider.now());
        // Each call builds a new logger and id manager, and reads the clock and main thread again
        // for each.
        return new LaunchAnalyticsController(codec.getString(FEATURE_NAME),
                FirebaseAnalytics.getInstance(contextProvider.getContext()), installationIdManager,
                mainThreadProvider.getMainThread(), timeProvider.now());
    }
}
