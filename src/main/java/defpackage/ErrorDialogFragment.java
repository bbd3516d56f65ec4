/*
 * Fragment that shows a Dialog supplied by the caller and passes cancel events to an optional
 * listener. newInstance stores the dialog after clearing its own listeners. I1 returns that
 * dialog, or builds a blank AlertDialog once when none is stored. onCancel relays the event to the
 * saved listener, if there is one.
 */
package defpackage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class ErrorDialogFragment extends androidx.fragment.app.e {
    private Dialog dialog = null;
    private DialogInterface.OnCancelListener cancelListener = null;
    private Dialog defaultDialog = null;

    public static ErrorDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        Dialog checkedDialog = (Dialog) ArgChecks.checkNotNull(dialog, "Cannot display null dialog");
        // Clearing the dialog's own cancel and dismiss listeners drops any handlers the caller
        // attached earlier, so those handlers no longer fire when the dialog closes.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        errorDialogFragment.dialog = checkedDialog;
        if (cancelListener != null) {
            errorDialogFragment.cancelListener = cancelListener;
        }
        return errorDialogFragment;
    }

    @Override // androidx.fragment.app.e
    public Dialog I1(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        // Reached only when no dialog was stored, for example when the fragment was created
        // without newInstance.
        N1(false);
        // The fallback dialog is built lazily and cached, so repeated calls while no dialog is
        // stored return the same AlertDialog.
        if (this.defaultDialog == null) {
            this.defaultDialog = new AlertDialog.Builder((Context) ArgChecks.checkNotNull(s())).create();
        }
        return this.defaultDialog;
    }

    @Override // androidx.fragment.app.e
    public void P1(androidx.fragment.app.m fragmentManager, String tag) {
        super.P1(fragmentManager, tag);
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        // If newInstance received no listener, this field stays null and cancellation does nothing
        // here.
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}
