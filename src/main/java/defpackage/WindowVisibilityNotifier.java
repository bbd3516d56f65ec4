/*
 * Runnable that sends a windowVisibilityChanged event through WebViewBridge, passing isVisible as
 * a key-value pair with the flag as text.
 */
package defpackage;

final class WindowVisibilityNotifier implements Runnable {

    final boolean visible;

    final WebViewBridge bridge;

    WindowVisibilityNotifier(WebViewBridge webViewBridge, boolean visible) {
        this.bridge = webViewBridge;
        this.visible = visible;
    }

    @Override
    public final void run() {
        // String.valueOf gives the flag's text, e.g. visible false sends the pair "isVisible",
        // "false".
        WebViewBridge.sendEvent(this.bridge, "windowVisibilityChanged", new String[]{"isVisible", String.valueOf(this.visible)});
    }
}
