package defpackage;

/**
 * The system's dark mode, as a setting a BooleanManager answers.
 */
public final class DarkModeSetting {

    public static final DarkModeSetting INSTANCE = new DarkModeSetting();

    /**
     * Private, so INSTANCE is the only value and identity comparison is enough.
     */
    private DarkModeSetting() {
    }
}
