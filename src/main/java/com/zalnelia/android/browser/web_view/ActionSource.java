/*
 * Empty ActionSourceApi implementation that WebView creates and hands to WebUserAction as its
 * host.
 */
package com.zalnelia.android.browser.web_view;

import defpackage.ActionSourceApi;

public final class ActionSource implements ActionSourceApi {
    ActionSource() {
    }
}
