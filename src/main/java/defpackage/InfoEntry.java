package defpackage;

/**
 * An entry of the settings list: the information about the app.
 */
public final class InfoEntry {

    /**
     * Has no fields, so the list holds this one object.
     */
    public static final InfoEntry INSTANCE = new InfoEntry();

    private InfoEntry() {
    }
}
