/*
 * Dialog click handler that reports a user cancellation to the download callback it was given.
 */
package defpackage;

import android.content.DialogInterface;

final class DownloadCancelListener implements DialogInterface.OnClickListener {
    final DownloadCallback downloadCallback;

    DownloadCancelListener(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index is ignored, so any button wired to this listener cancels the
        // download.
        this.downloadCallback.onCancel("User canceled the download.");
    }
}
