/*
 * Handles the three choices of the theme dialog. Each handler stores the chosen ThemeMode in the
 * theme settings and then dismisses the dialog, so the mode is saved before the dialog closes.
 */
package defpackage;

public final class ThemeDialogActions implements ThemeDialogListener {
    private final ThemeDialog dialog;
    private final ThemeManager2 themeSettings;

    public ThemeDialogActions(ThemeDialog dialog, ThemeManager2 themeSettings) {
        this.dialog = dialog;
        this.themeSettings = themeSettings;
    }

    @Override
    public void onLightSelected() {
        this.themeSettings.setThemeSelection(ThemeMode.LIGHT);
        this.dialog.dismiss();
    }

    @Override
    public void onSystemSelected() {
        this.themeSettings.setThemeSelection(ThemeMode.SYSTEM);
        this.dialog.dismiss();
    }

    @Override
    public void onDarkSelected() {
        this.themeSettings.setThemeSelection(ThemeMode.DARK);
        this.dialog.dismiss();
    }
}
