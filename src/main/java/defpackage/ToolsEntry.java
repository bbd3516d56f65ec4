package defpackage;

/**
 * An entry of the settings list: the tools.
 */
public final class ToolsEntry {

    /**
     * There is a single shared instance and the constructor is private, so identity comparison
     * works.
     */
    public static final ToolsEntry INSTANCE = new ToolsEntry();

    private ToolsEntry() {
    }
}
