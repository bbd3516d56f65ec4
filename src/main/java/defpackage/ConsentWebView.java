/*
 * WebView for a consent page. Work that touches the listener or runs JavaScript is posted to the
 * supplied Handler, so it runs on that handler's thread, not the caller's. Static helpers let
 * other code read and change the view's loaded flag and its listener.
 */
package defpackage;

import android.os.Handler;
import android.webkit.WebView;

public final class ConsentWebView extends WebView {
    private final Handler handler;
    private boolean loaded = false;
    private final ConsentWebViewListener bridgeListener;

    public ConsentWebView(ConsentContext context, Handler handler, ConsentWebViewListener listener) {
        super(context);
        this.handler = handler;
        this.bridgeListener = listener;
    }

    static ConsentWebViewListener getBridgeListener(ConsentWebView view) {
        return view.bridgeListener;
    }

    static void markLoaded(ConsentWebView view, boolean loaded) {
        view.loaded = true;
    }

    static boolean isLoaded(ConsentWebView view) {
        return view.loaded;
    }

    static boolean isConsentUrl(ConsentWebView view, String url) {
        return url != null && url.startsWith("consent://");
    }

    public final void notifyListenerOnUiThread() {
        // Posted rather than called directly, so onNotify runs later on the handler's thread.
        Runnable runnable = this.bridgeListener::onNotify;
        this.handler.post(runnable);
    }

    public final void evaluateJs(String str, String str2) {
        // Builds a JavaScript call expression: for example, "update" with argument "{a:1}" becomes
        // "update({a:1});".
        String str3 = str + "(" + str2 + ");";
        // The script string is built before posting, so later changes to the arguments cannot
        // alter what runs.
        Runnable runnable = () -> WebViewScripts.evaluate(this, str3);
        this.handler.post(runnable);
    }
}
