/*
 * Implements UserAction with empty methods; WebView uses it in layout-editor edit mode, so custom
 * views and display locations are ignored there.
 */
package com.zalnelia.android.browser.web_view;

import android.view.View;
import android.webkit.WebChromeClient;

public final class NoOpUserAction implements UserAction {
    @Override
    public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    }

    @Override
    public void hideCustomView() {
    }

    @Override
    public void setDisplayLocation(WebView.DisplayLocation displayLocation) {
    }

    NoOpUserAction() {
    }
}
