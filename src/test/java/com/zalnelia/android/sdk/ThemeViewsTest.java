/*
 * Checks that a themed text view takes its text colour from the selected theme and follows a
 * change of selection; the theme manager is initialised and waited for before the activity and
 * view exist.
 */
package com.zalnelia.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.browser.R;
import com.zalnelia.android.sdk.theme_view.ThemeTextView;

import defpackage.LifecycleHost;
import defpackage.ServiceLocator2;
import defpackage.ThemeMode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ThemeViewsTest {

    @After
    public void tearDown() throws ReflectiveOperationException {
        AppReset.reset();
    }

    @Test
    public void textTakesTheColourOfTheChosenTheme() throws InterruptedException {
        ServiceLocator2.accessor.getThemeManager2().initialize();
        // Waits at most 20 rounds of 10 ms, running queued main-thread work each round, until the
        // manager reports it is initialised.
        for (int i = 0; i < 20 && !ServiceLocator2.accessor.getThemeManager2().getStatus().isInitialized(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ThemeTextView text = new ThemeTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.colorRole, "2").build());
        activity.setContentView(text);
        LifecycleHost theme = ServiceLocator2.accessor.getLifecycleHost();
        int light = theme.getTheme(ThemeMode.LIGHT).getSecondaryTextColor();
        int dark = theme.getTheme(ThemeMode.DARK).getSecondaryTextColor();
        // If both themes used one colour, the checks below would pass without any switch taking
        // place.
        assertNotEquals(light, dark);

        ServiceLocator2.accessor.getThemeManager2().setThemeSelection(ThemeMode.DARK);
        // The switch reaches the view through the main looper, so queued work is run before the
        // colour is read.
        ShadowLooper.idleMainLooper();
        assertEquals(dark, text.getCurrentTextColor());

        ServiceLocator2.accessor.getThemeManager2().setThemeSelection(ThemeMode.LIGHT);
        ShadowLooper.idleMainLooper();
        assertEquals(light, text.getCurrentTextColor());
    }
}
