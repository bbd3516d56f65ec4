package defpackage;

/**
 * An entry of the settings list: the footer, with the app's name and version.
 */
public final class FooterEntry {

    /**
     * Has no fields, so every list holds this same object.
     */
    public static final FooterEntry INSTANCE = new FooterEntry();

    private FooterEntry() {
    }
}
