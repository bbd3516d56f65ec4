package defpackage;

/**
 * A remote-config value's row as its presenter fills it.
 */
public interface OverrideEditorView {

    /**
     * The key exactly as the bound override key holds it.
     */
    void showKey(String key);

    void showValue(String value);

    /** The icon of the value's type; null when the row has no value. */
    void showTypeIcon(Integer iconResId);

    /** Whether an override replaces the value. */
    void showOverridden(boolean overridden);
}
