package defpackage;

import androidx.activity.ComponentActivity;

/**
 * The onboarding screen as its presenter drives it: the window colour and bar icons, whether it
 * was started to onboard, and how it closes. The presenter's names for the same calls are handed
 * on below.
 */
public interface NavigationCallbacks {

    /** Closes the app's whole task. */
    void finishAll();

    /** Closes this screen only. */
    void finishScreen();

    ComponentActivity getActivity();

    /** The window's colour behind the pages. */
    void setCount(int color);

    /** Dark bar icons when light is true. */
    void setFlag(boolean light);

    /** Whether the screen was started by its starter, to onboard. */
    boolean isStartOnBoardingAction();

    /**
     * setTitle and setSubtitle are the presenter's names for setCount and setFlag; values pass on
     * unchanged.
     */
    default void setTitle(int color) {
        setCount(color);
    }

    default void setSubtitle(boolean light) {
        setFlag(light);
    }

    /**
     * Leaving onboarding leaves the app: the main screen below would start onboarding again as
     * long as it has not ended.
     */
    default void finish() {
        finishAll();
    }

    /**
     * Ready only when started to onboard; otherwise the presenter's showLoading closes the screen.
     */
    default boolean isReady() {
        return isStartOnBoardingAction();
    }

    /** A screen that was not started to onboard has nothing to show and closes. */
    default void showLoading() {
        finishScreen();
    }

    /**
     * The same activity as getActivity, under the presenter's name.
     */
    default ComponentActivity getHostComponent() {
        return getActivity();
    }
}
