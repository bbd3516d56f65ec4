/*
 * Draws the tutorial overlay into a bitmap and checks that it fills the area outside its spotlight
 * shape with the dim colour and leaves the inside of the shape clear.
 */
package com.zalnelia.android.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.zalnelia.android.sdk.view_tutorial.TutorialView;

import com.zalnelia.android.browser.AppReset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TutorialViewTest {

    @After
    public void tearDown() throws ReflectiveOperationException {
        AppReset.reset();
    }

    @Test
    public void dimsAroundTheSpotlightAndLeavesItClear() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Full alpha and a zero stroke make every dimmed pixel exactly opaque black, with no
        // outline in between.
        TutorialView tutorial = new TutorialView(activity, null)
                .setDimColor(Color.BLACK)
                .setDimAlpha(1f)
                .setStrokeWidth(0f)
                .setShape(new TutorialView.Shape.RoundRect(100f, 100f, 100f, 60f, 0f));
        tutorial.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        tutorial.layout(0, 0, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        tutorial.draw(new Canvas(bitmap));

        // Probe points: a corner is dimmed, (150, 130) lies inside the shape, and (150, 200) lies
        // outside it.
        assertEquals(Color.BLACK, bitmap.getPixel(20, 20));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(150, 130));
        assertEquals(Color.BLACK, bitmap.getPixel(150, 200));
    }
}
