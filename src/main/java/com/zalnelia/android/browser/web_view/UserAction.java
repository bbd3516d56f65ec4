/*
 * Receives custom-view show and hide events and the display location from WebView, which builds an
 * implementation lazily on first use.
 */
package com.zalnelia.android.browser.web_view;

import android.view.View;
import android.webkit.WebChromeClient;

public interface UserAction {
    void hideCustomView();

    void setDisplayLocation(WebView.DisplayLocation displayLocation);

    void showCustomView(View view, WebChromeClient.CustomViewCallback callback);
}
