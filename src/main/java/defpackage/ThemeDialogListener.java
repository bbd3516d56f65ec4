package defpackage;

/**
 * The choices of a theme chooser dialog.
 */
public interface ThemeDialogListener {

    /**
     * Each choice is one call. System means following the device's light or dark setting.
     */
    void onLightSelected();

    void onSystemSelected();

    void onDarkSelected();
}
