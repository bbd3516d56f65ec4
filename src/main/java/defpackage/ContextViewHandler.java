/*
 * Casts the container to AdWebView, so another type throws ClassCastException, then gives the view
 * and its context to the shared view tracker.
 */
package defpackage;

import java.util.Map;

final class ContextViewHandler implements MessageHandler {
    @Override
    public final void handle(Object container, Map params) {
        AdWebView webView = (AdWebView) container;
        AdServices.viewTracker().track(webView, webView.getContext());
    }
}
