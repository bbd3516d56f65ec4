package defpackage;

/**
 * An activity's system bars, as far as the device's API level allows: the window colour behind
 * them, their own colours and icon shades, and whether the content draws behind them. Callers
 * reach the same four calls under other names, handed on below.
 */
public interface OnBoardingController {

    /** The window's background, which shows through transparent bars. */
    void setColor(int color);

    /** The status bar's colour, and dark icons on it when light is true. */
    void setStatusBarLight(int barColor, boolean light);

    /** The navigation bar's colour, and dark icons on it when light is true. */
    void setNavigationBarLight(int barColor, boolean light);

    /** True lays the content out behind transparent system bars. */
    void setTransparentBars(boolean transparent);

    /**
     * setPosition, setCount and selectPage all set the window colour and nothing else.
     */
    default void setPosition(int color) {
        setColor(color);
    }

    default void setCount(int color) {
        setColor(color);
    }

    /**
     * setVisible and setPrimaryFlag both set the status bar; they change no visibility or flag of
     * their own.
     */
    default void setVisible(int barColor, boolean light) {
        setStatusBarLight(barColor, light);
    }

    default void setPrimaryFlag(int barColor, boolean light) {
        setStatusBarLight(barColor, light);
    }

    /**
     * setEnabled and setSecondaryFlag both set the navigation bar; they enable nothing.
     */
    default void setEnabled(int barColor, boolean light) {
        setNavigationBarLight(barColor, light);
    }

    default void setSecondaryFlag(int barColor, boolean light) {
        setNavigationBarLight(barColor, light);
    }

    /**
     * setActive and setStarted both decide whether content draws behind transparent bars.
     */
    default void setActive(boolean transparent) {
        setTransparentBars(transparent);
    }

    default void setStarted(boolean transparent) {
        setTransparentBars(transparent);
    }

    default void selectPage(int color) {
        setColor(color);
    }
}
