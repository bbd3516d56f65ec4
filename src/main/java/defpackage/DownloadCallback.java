package defpackage;

/**
 * Told about a download.
 */
public interface DownloadCallback {
    /**
     * Called when a download is cancelled, with the reason as text.
     */
    void onCancel(String reason);
}
