package defpackage;

/**
 * An entry of the settings list: the advanced settings, shown with the developer settings on.
 */
public final class AdvancedEntry {

    /**
     * One shared instance; with no equals of its own, it compares by identity.
     */
    public static final AdvancedEntry INSTANCE = new AdvancedEntry();

    private AdvancedEntry() {
    }
}
