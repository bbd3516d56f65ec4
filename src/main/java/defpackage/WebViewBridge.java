package defpackage;

/**
 * Sends events to the page in a web view.
 */
public interface WebViewBridge {
    void sendEvent(String event, String[] params);

    static void sendEvent(WebViewBridge bridge, String event, String[] params) {
        bridge.sendEvent(event, params);
    }
}
