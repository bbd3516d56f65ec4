package com.zalnelia.android.sdk.view_page_stack;

import defpackage.UserAction;

/**
 * An empty implementation of [UserAction] that performs no operations.
 * Used when the view is in edit mode.
 */
public final class EmptyUserAction implements UserAction
{
    EmptyUserAction()
    {
    }

    @Override
    public void onAttachedToWindow()
    {
        // no-op
    }

    @Override
    public void onDetachedFromWindow()
    {
        // no-op
    }
}
