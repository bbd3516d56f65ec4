package defpackage;

/**
 * An entry of the settings list: the remote-config values, each of which a local override may
 * replace.
 */
public final class ExtraEntry {

    public static final ExtraEntry INSTANCE = new ExtraEntry();

    private ExtraEntry() {
    }
}
