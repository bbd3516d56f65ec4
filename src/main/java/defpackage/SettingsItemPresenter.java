package defpackage;

/**
 * The user-agent row: its switch, its prompt, and its being attached to and detached from a
 * window.
 */
public interface SettingsItemPresenter {

    /**
     * checked is the switch's new state.
     */
    void onSettingChanged(boolean checked);

    void showUserAgentDialog();

    void onAttachedToWindow();

    void onDetachedFromWindow();
}
