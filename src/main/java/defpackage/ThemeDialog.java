package defpackage;

/**
 * A theme chooser dialog, as its actions close it.
 */
public interface ThemeDialog {

    /**
     * The dialog's own actions call this once a choice is made.
     */
    void dismiss();
}
