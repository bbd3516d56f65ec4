/*
 * Callback told of page transitions in and out, each with the from and to views and the matching
 * animation, and of a reset.
 */
package defpackage;

import android.view.View;

import com.zalnelia.android.sdk.view_page_stack.PageAnimation;

public interface ViewTransitionListener {
    void onReset();

    void onTransitionIn(View fromView, View toView, PageAnimation.AnimationIn animation);

    void onTransitionOut(View fromView, View toView, PageAnimation.AnimationOut animation);
}
