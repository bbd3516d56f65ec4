/*
 * Binds a WebView to a named bridge, turning JavaScript on first if it is off.
 */
package defpackage;

import android.webkit.WebView;

public final class JsBridgeWebView extends JsBridgeBase {
    public JsBridgeWebView(String str, WebView webView) {
        super(str);
        if (!webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        attachWebView(webView);
    }
}
