/*
 * Implements UserAction with empty window callbacks; the page-7 view uses it in edit mode.
 */
package com.zalnelia.android.browser.on_boarding_page_7_store_user_canceled_view;

import defpackage.UserAction;

public final class NoOpUserAction implements UserAction {

    NoOpUserAction() {
    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
    }
}
