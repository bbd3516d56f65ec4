package defpackage;

/**
 * What a plan card tells its user action, and the theme it draws its unchecked look with.
 */
public interface StorePlanUserAction {

    void onPlanClicked();

    void onAttachedToWindow();

    void onDetachedFromWindow();

    /**
     * Read for the unchecked look; its colours are not cached here.
     */
    PickerState getTheme();
}
