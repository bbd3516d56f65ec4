package defpackage;

import android.app.Activity;

import java.util.List;

/**
 * What the store presenter may ask of the store screen.
 */
public interface StoreViewCallbacks {

    /**
     * Gets the whole list in order; StorePresenterImpl sends it once, from onCreate.
     */
    void showItems(List list);

    void quit();

    boolean isPortrait();

    /** The screen's background, which also shows through the transparent system bars. */
    void setColor(int color);

    /** True for dark icons on the system bars, over a light background. */
    void setLight(boolean light);

    /** The purchase flow needs the activity it starts from. */
    Activity getActivity();
}
