package defpackage;

/**
 * An entry of the settings list: the user agent and where pages show.
 */
public final class OptionsEntry {

    /**
     * The only instance; the private constructor below stops any other.
     */
    public static final OptionsEntry INSTANCE = new OptionsEntry();

    private OptionsEntry() {
    }
}
