package defpackage;

/**
 * The locator's download slot. Nothing in the app reads it yet.
 */
public final class Download {

    /**
     * Package-private, so only code in this package, such as DownloadFactory, builds it.
     */
    Download() {
    }
}
