package defpackage;

/**
 * Stand-in for Firebase Remote Config's Kotlin accessor (config[key]) as the app's code names it:
 * the value in force for a key.
 */
public final class ConfigValueReader {

    private ConfigValueReader() {
    }

    public static Value asString(com.google.firebase.remoteconfig.a config, String key) {
        return new Value(config.q(key));
    }

    public static final class Value {

        private final String value;

        Value(String value) {
            this.value = value;
        }

        public String asString() {
            return value;
        }
    }
}
