package com.zalnelia.android.browser.launch_load_view;

import defpackage.UserAction;

/**
 * The [UserAction] implementation used in edit mode.
 *
 * This class is intentionally empty.
 */
public final class EmptyUserAction
    implements UserAction {

    /**
     * No-op for both callbacks, so edit-mode previews register no listeners.
     */
    EmptyUserAction() {
    }

    @Override
    public void onAttachedToWindow() {

    }

    @Override
    public void onDetachedFromWindow() {

    }
}
