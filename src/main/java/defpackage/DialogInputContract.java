package defpackage;

import com.zalnelia.android.browser.dialog_activity.DialogText;

/**
 * What the dialog screen hands on: the dialog to show and how it was left.
 */
public interface DialogInputContract {

    /**
     * The dialog to show; onPositive, onNegative and onDismiss report how it was left.
     */
    void bind(DialogText dialog);

    void onPositive();

    void onNegative();

    void onDismiss();
}
