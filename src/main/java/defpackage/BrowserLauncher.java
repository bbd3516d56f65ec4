package defpackage;

/**
 * Opens a web address for the user to read.
 */
public interface BrowserLauncher {

    void open(String url, boolean fullScreen);

    /**
     * Kotlin's default argument: bit 2 of the mask means fullScreen was left out, and a page
     * opens in a window like any other.
     */
    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static void open(BrowserLauncher launcher, String url, boolean fullScreen, int mask, Object marker) {
            // For example, mask 2 opens in a window whatever fullScreen says, and mask 0 keeps
            // fullScreen as passed.
            launcher.open(url, (mask & 2) == 0 && fullScreen);
        }
    }
}
