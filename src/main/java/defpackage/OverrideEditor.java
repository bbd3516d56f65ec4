package defpackage;

/**
 * A remote-config value's row: the key it shows, editing and resetting its override, and its
 * being attached to and detached from a window.
 */
public interface OverrideEditor {

    /**
     * Binding a key shows its current value and whether it is overridden.
     */
    void bindOverride(OverrideKey override);

    void showEditDialog();

    void resetOverride();

    void onAttachedToWindow();

    void onDetachedFromWindow();
}
