/*
 * When the dialog is cancelled, cancels the held JavaScript dialog result so the page's pending
 * alert or prompt ends as cancelled.
 */
package defpackage;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsResultCancelListener implements DialogInterface.OnCancelListener {
    final JsResult cancelResult;

    JsResultCancelListener(JsResult r) {
        this.cancelResult = r;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.cancelResult.cancel();
    }
}
