package defpackage;

/**
 * An entry of the settings list: the theme: light, dark or the system's.
 */
public final class GeneralEntry {

    /**
     * Has no fields, so the list holds this one object for the theme row.
     */
    public static final GeneralEntry INSTANCE = new GeneralEntry();

    private GeneralEntry() {
    }
}
