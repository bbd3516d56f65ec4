/*
 * Checks the launch-load view the main screen shows while parts of the app start, the error for an
 * unsupported view type, and the screen listing startup durations. The first test builds the main
 * activity in steps so that a text listener can be attached after create and before the view is
 * shown, which catches every message in order. The statistics test runs the main screen first so
 * billing and remote config have durations to show. It then starts the statistics screen from its
 * intent and reads its texts in tree order.
 */
package com.zalnelia.android.browser.launch_load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.browser.R;
import com.zalnelia.android.browser.launch_load_statistics_activity.LaunchLoadStatisticsActivity;
import com.zalnelia.android.browser.launch_load_view.LaunchLoadView;
import com.zalnelia.android.browser.main_activity.MainActivity;
import com.zalnelia.android.browser.main_activity.MainActivityTest;

import defpackage.BillingApi;
import defpackage.RemoteConfigApi;
import defpackage.ServiceLocator2;
import defpackage.TextChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchLoadTest {

    @After
    public void tearDown() throws ReflectiveOperationException {
        AppReset.reset();
    }

    @Test
    public void theLaunchLoadNamesWhatStillLoadsAndHidesOnceAllHaveInitialized() throws Exception {
        // Onboarding done, and the developer settings on, which show what still loads.
        MainActivityTest.finishOnboarding();
        // commit writes synchronously, unlike apply, so the setting is stored before the activity
        // is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("developer_settings", Context.MODE_PRIVATE).edit()
                .putBoolean("developer_settings_enabled", true).commit();

        // Only create runs here, so the listener below is attached before anything is shown.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        Activity activity = controller.get();
        List<String> texts = new ArrayList<>();
        ((TextView) activity.findViewById(R.id.launch_load_message))
                .addTextChangedListener((TextChangeListener) text -> texts.add(text.toString()));
        // Shown straight after create, while the billing connection is still under way (other parts
        // on worker threads may or may not have finished by then).
        controller.visible();
        View view = activity.findViewById(R.id.main_launch_load);
        // The first message must name the billing part, which is still connecting when the view
        // appears; the text itself serves as the failure message.
        assertTrue(texts.get(0), texts.get(0).contains("BillingPresenter"));
        AppReset.settle();
        // Once every part finishes, the last message is empty and the view hides.
        assertEquals("", texts.get(texts.size() - 1));
        assertEquals(View.GONE, view.getVisibility());

        // The ring, started when the view showed, ends in the check mark.
        ShadowLooper.idleMainLooper(17, TimeUnit.SECONDS);
        // After 17 seconds of main-looper time, the progress ring is hidden and the check mark is
        // shown.
        assertEquals(View.GONE, activity.findViewById(R.id.launch_load_progress).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.launch_load_complete).getVisibility());
    }

    @Test
    public void aLaunchLoadTypeOtherThanOneOrTwoThrows() {
        // Only types 1 and 2 are accepted; 3 must fail in the constructor with exactly this
        // message.
        IllegalStateException thrown = assertThrows(IllegalStateException.class, () -> new LaunchLoadView(
                RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.theme_view_theme_type, "3").build()));
        assertEquals("Not supported type: 3. Please set the theme_view_theme_type attr", thrown.getMessage());
    }

    private static void collectTexts(View view, List<String> texts) {
        // Walks depth-first in child order, so row texts come out in their layout order; only text
        // views are collected and other leaves are skipped.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStatisticsShowThisRunsBillingAndRemoteConfigDurationsAndATapCloses() throws Exception {
        // Setting up the main screen and settling gives billing and remote config this run's
        // durations.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppReset.settle();
        LaunchLoadStatisticsActivity.COMPANION.start(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(LaunchLoadStatisticsActivity.class, started).setup().get();
        AppReset.settle();

        // The rendered screen is written to a PNG, and what drawToPng returns must have nonzero
        // length.
        assertTrue(AppReset.drawToPng(activity, "target/screens/launch_load_statistics.png").length() > 0);

        List<String> texts = new ArrayList<>();
        collectTexts(activity.findViewById(R.id.statistics_list), texts);
        BillingApi.InitializationStatistics billing = ServiceLocator2.accessor.getBillingApi().getInitializationStatistics();
        RemoteConfigApi config = ServiceLocator2.accessor.getOverrideStore().getApi();
        // A billing row reads as label, duration and unit in one text.
        assertTrue(texts.contains("queryPurchasesSubs: " + billing.getQueryPurchasesSubsDurationMs() + " ms"));
        // A remote-config row reads amount, unit, label.
        int defaults = texts.indexOf("setDefaultsAsync()");
        // Because each row reads amount, unit, label, the amount sits two places before the
        // setDefaultsAsync() label.
        assertEquals(String.valueOf(config.getDefaultsDurationMs()), texts.get(defaults - 2));

        // A tap anywhere on the root finishes the screen.
        activity.findViewById(R.id.statistics_root).performClick();
        assertTrue(activity.isFinishing());
    }
}
