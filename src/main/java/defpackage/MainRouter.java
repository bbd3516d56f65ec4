package defpackage;

/**
 * The user-agent row's switch, as its presenter sets it: whether pages show in the main screen.
 */
public interface MainRouter {

    /**
     * The presenter sets the switch to match the setting; this does not change the setting.
     */
    void apply(boolean checked);
}
