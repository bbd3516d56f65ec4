/*
 * Forwards custom-view show and hide requests to the ResourcesProvider dispatcher, attaching the
 * display location stored earlier; showing a view requires that location to be set first.
 */
package com.zalnelia.android.browser.web_view;

import android.view.View;
import android.webkit.WebChromeClient;

import defpackage.ActionSourceApi;
import defpackage.ResourcesProvider;

import java.util.Objects;

public final class WebUserAction implements UserAction {
    /**
     * Null until setDisplayLocation is called; showCustomView throws NullPointerException while it
     * is unset.
     */
    private WebView.DisplayLocation location;
    private final ActionSourceApi host;
    private final ResourcesProvider dispatcher;

    public WebUserAction(ActionSourceApi host, ResourcesProvider dispatcher) {
        this.host = host;
        this.dispatcher = dispatcher;
    }

    @Override
    public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // The request bundles the view, its callback and the current location so the dispatcher
        // receives all three together.
        this.dispatcher.showCustomView(new ResourcesProvider.CustomViewRequest(view, callback, Objects.requireNonNull(this.location)));
    }

    @Override
    public void hideCustomView() {
        this.dispatcher.hideCustomView();
    }

    @Override
    public void setDisplayLocation(WebView.DisplayLocation displayLocation) {
        this.location = displayLocation;
    }
}
