package defpackage;

import android.app.Activity;

/**
 * The store's purchase button as its presenter drives it: its title, its activity for the
 * purchase flow, and closing the screen it is on.
 */
public interface StorePickerViewContract {

    void setButtonTitle(String title);

    void dismiss();

    /**
     * The purchase flow is started from this activity.
     */
    Activity getActivity();
}
