/*
 * Tests page stacks and the view that shows one. Stacks are fetched by id from a shared config
 * that gives the same instance for the same id, a PageStackView bound by the pageStackId attribute
 * draws that stack, and the views for pages come from delegates added to the shared animation
 * config. While a push or pop animates, the old and new page views are both children; once it ends
 * only the top page's view remains.
 */
package com.zalnelia.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.browser.R;
import com.zalnelia.android.sdk.view_page_stack.Page;
import com.zalnelia.android.sdk.view_page_stack.PageAnimation;
import com.zalnelia.android.sdk.view_page_stack.PageStack;
import com.zalnelia.android.sdk.view_page_stack.PageStackConfig;
import com.zalnelia.android.sdk.view_page_stack.PageStackView;

import java.util.concurrent.TimeUnit;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PageStackViewTest {

    @After
    public void tearDown() throws ReflectiveOperationException {
        AppReset.reset();
    }

    @Test
    public void pushSlidesInAndPopFadesOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, View> views = new HashMap<>();
        // The delegate keeps each view it builds under its page id so the asserts can tell which
        // page is on screen.
        PageStackConfig.Companion.getAnimation().addDelegate(page -> {
            View view = new View(activity);
            views.put(page.getPageId(), view);
            return view;
        });
        PageStack stack = PageStackConfig.Companion.getConfig().getPageStack("push-pop");
        PageStackView stackView = new PageStackView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pageStackId, "push-pop").build());
        activity.setContentView(stackView, new FrameLayout.LayoutParams(400, 800));

        // The first page appears without animation; the second slides in over 200 ms.
        stack.push(new Page("first", "first", Page.PageLayer.LAYER_BOTTOM), PageAnimation.NoneInAnimation.instance);
        stack.push(new Page("second", "second", Page.PageLayer.LAYER_BOTTOM),
                new PageAnimation.SlideFromEndIn(200L, new LinearInterpolator()));
        assertEquals(2, stackView.getChildCount());
        // 400 ms of main-looper time outlasts the 200 ms slide, so the first page's view is
        // removed; the 280 ms fade below also ends within the same 400 ms.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(1, stackView.getChildCount());
        assertSame(views.get("second"), stackView.getChildAt(0));

        stack.pop(new PageAnimation.FadeOut(280L, new LinearInterpolator(), 1f, 0f));
        assertEquals(2, stackView.getChildCount());
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(1, stackView.getChildCount());
        assertSame(views.get("first"), stackView.getChildAt(0));
    }

    @Test
    public void stackRefusesARepeatedTopPageAndPopsNothingWhenEmpty() {
        PageStack stack = PageStackConfig.Companion.getConfig().getPageStack("rules");
        // Popping an empty stack returns null instead of throwing.
        assertNull(stack.pop(PageAnimation.NoneOutAnimation.instance));
        Page page = new Page("only", "only", Page.PageLayer.LAYER_TOP);
        assertTrue(stack.push(page, PageAnimation.NoneInAnimation.instance));
        // Same first argument as the top page but a different second one: push returns false and
        // the first page stays on top.
        assertFalse(stack.push(new Page("only", "other model", Page.PageLayer.LAYER_TOP),
                PageAnimation.NoneInAnimation.instance));
        assertSame(page, stack.peek(Page.PageLayer.LAYER_TOP));
        // Layers are kept apart: the top-layer page is not seen on the bottom layer.
        assertNull(stack.peek(Page.PageLayer.LAYER_BOTTOM));
        assertTrue(stack.isEmpty(Page.PageLayer.LAYER_BOTTOM));
        assertSame(PageStackConfig.Companion.getConfig().getPageStack("rules"), stack);
    }

    @Test
    public void aPageNoDelegateKnowsIsRefused() {
        // A builder with no delegates is made here, apart from the shared config, so no page can
        // be matched.
        assertThrows(IllegalArgumentException.class, () -> new defpackage.PageAnimatorBuilder().build()
                .createView(new Page("unknown", "unknown", Page.PageLayer.LAYER_BOTTOM)));
    }
}
