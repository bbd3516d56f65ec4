package defpackage;

/**
 * Builds the locator's download slot.
 */
public final class DownloadFactory {

    public Download create() {
        // A new, empty Download on each call; nothing is cached here.
        return new Download();
    }
}
