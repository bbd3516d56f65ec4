package defpackage;

/**
 * An entry of the settings list: the header, with the screen's title and its close button.
 */
public final class HeaderEntry {

    /**
     * Has no fields, so the list holds this one object.
     */
    public static final HeaderEntry INSTANCE = new HeaderEntry();

    private HeaderEntry() {
    }
}
