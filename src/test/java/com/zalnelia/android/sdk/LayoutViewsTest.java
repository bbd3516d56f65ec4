/*
 * Exercises three custom layouts on an activity whose content is an empty FrameLayout: a lazy
 * frame that inflates its layout only while visible and drops it when hidden, a frame whose
 * measured width is clamped between a minimum and a maximum, and a bar that sizes its content from
 * orientation attributes until a view model gives sizes. setUp makes a new activity before every
 * test, so views from one test never reach another.
 */
package com.zalnelia.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.browser.R;
import com.zalnelia.android.sdk.view_bar.BarView;
import com.zalnelia.android.sdk.view_lazy.LazyFrameLayout;
import com.zalnelia.android.sdk.view_size.MaxWidthFrameLayout;

import defpackage.BarViewModel;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-mdpi")
public class LayoutViewsTest {

    @After
    public void tearDown() throws ReflectiveOperationException {
        AppReset.reset();
    }

    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    @Test
    public void lazyLayoutInflatesOnlyWhileShown() {
        LazyFrameLayout lazy = new LazyFrameLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.lazyLayout, "@layout/view_bar").build());
        lazy.setVisibility(View.GONE);
        root.addView(lazy);
        // Queued main-thread work is run before each count, so a change the layout posts is seen;
        // while GONE nothing is inflated.
        ShadowLooper.idleMainLooper();
        assertEquals(0, lazy.getChildCount());

        lazy.setVisibility(View.VISIBLE);
        ShadowLooper.idleMainLooper();
        assertEquals(1, lazy.getChildCount());
        assertNotNull(lazy.findViewById(R.id.bar_content));

        lazy.setVisibility(View.GONE);
        ShadowLooper.idleMainLooper();
        // Hiding again removes the inflated child rather than only hiding it.
        assertEquals(0, lazy.getChildCount());
    }

    @Test
    public void maxWidthLayoutKeepsItsWidthBetweenMinAndMax() {
        MaxWidthFrameLayout layout = new MaxWidthFrameLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.maxWidth, "200px").addAttribute(R.attr.minWidth, "100px").build());
        layout.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        // A 360 px exact width is cut to the 200 px maximum; below, an 80 px exact width is raised
        // to the 100 px minimum, so the minimum wins over the parent's exact spec.
        assertEquals(200, layout.getMeasuredWidth());
        layout.measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        assertEquals(100, layout.getMeasuredWidth());
    }

    @Test
    public void barSizesItsContentFromTheOrientationUntilAModelIsSet() {
        BarView bar = new BarView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.portraitWidth, "40px").addAttribute(R.attr.portraitHeight, "10px")
                .addAttribute(R.attr.landscapeWidth, "80px").addAttribute(R.attr.landscapeHeight, "5px").build());
        View content = bar.findViewById(R.id.bar_content);
        assertEquals(40, content.getLayoutParams().width);
        assertEquals(10, content.getLayoutParams().height);

        // Once set, the model's 7 and 3 replace the 40 by 10 taken from the attributes.
        bar.setViewModel(new BarViewModel(7, 3));
        assertEquals(7, content.getLayoutParams().width);
        assertEquals(3, content.getLayoutParams().height);
    }
}
