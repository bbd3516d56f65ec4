package defpackage;

/**
 * Builds the developer settings flag, kept in its own preference file.
 */
public final class Queue {

    /**
     * This is the plain name; the file opened is the one the codec gives for it.
     */
    private static final String NAME = "developer_settings";

    private final Base64Provider base64Provider;
    private final SharedPreferencesProvider sharedPreferencesProvider;

    /** The locator hands in its accessor for each provider; the flag needs two of them. */
    public Queue(Base64Provider base64Provider, SharedPreferencesProvider sharedPreferencesProvider,
            ContextProvider contextProvider1, ContextProvider contextProvider2, ContextProvider contextProvider3) {
        this.base64Provider = base64Provider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /** The name goes through the codec, as the app's other stored names do. */
    public UserSettings create() {
        // Each call builds a new DeveloperSettings over the same preference file.
        return new DeveloperSettings(sharedPreferencesProvider.getPreferences().forName(base64Provider.getCodec().getString(NAME)));
    }
}
