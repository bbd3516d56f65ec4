/*
 * Tests the settings screen. It checks the titles shown to a free user and with the developer
 * settings on, and that the theme rows switch light and dark with an open view's text colour
 * following. It checks that the user-agent prompt stores what is typed, that a blank entry falls
 * back to the WebView's own agent, and that the main-screen switch works. openSettings first sets
 * up MainActivity so the app's services start, and drops the intents it started. It then starts
 * the settings through their companion and builds the activity from the intent they started. Rows
 * are read only after the screen is drawn, so that the list has laid them out.
 */
package com.zalnelia.android.browser.settings_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.browser.R;
import com.zalnelia.android.browser.dialog_activity.DialogActivity;
import com.zalnelia.android.browser.main_activity.MainActivity;
import com.zalnelia.android.browser.web_view.WebView;

import defpackage.LocationSettings;
import defpackage.ServiceLocator2;
import defpackage.ThemeMode;
import defpackage.UserActionView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsActivityTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private final ServiceLocator2.ServiceAccessor services = ServiceLocator2.accessor;

    @After
    public void tearDown() throws ReflectiveOperationException {
        AppReset.reset();
    }

    /** The main screen starts the app's parts; the settings open as the window toolbar opens them. */
    private SettingsActivity openSettings() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        AppReset.settle();
        // Dropping the main screen's started intents, such as onboarding, makes the next one read
        // in startSettings the settings intent.
        shadowOf(application).clearNextStartedActivities();
        return startSettings();
    }

    private SettingsActivity startSettings() throws InterruptedException {
        // Under Robolectric this only records an intent; the activity itself is built from that
        // intent below.
        SettingsActivity.Companion.start(application);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(application).getNextStartedActivity()).setup().get();
        AppReset.settle();
        return activity;
    }

    /** Lays the list out whole, drawn to a PNG, and gives its rows. */
    private static List<View> rows(SettingsActivity activity) throws Exception {
        AppReset.drawToPng(activity, "target/screens/settings.png");
        ViewGroup list = activity.findViewById(R.id.view_settings_recycler_view);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> titles(SettingsActivity activity) throws Exception {
        List<String> titles = new ArrayList<>();
        for (View row : rows(activity)) {
            TextView title = row.findViewById(R.id.settings_row_title);
            // Rows without a title view, such as the theme rows, are left out of the list.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static UserActionView themeRow(SettingsActivity activity, String title) throws Exception {
        for (View row : rows(activity)) {
            // Theme rows are UserActionViews with their own title view, so they are matched by
            // that title instead.
            if (row instanceof UserActionView
                    && title.equals(((TextView) row.findViewById(R.id.user_action_title)).getText().toString())) {
                return (UserActionView) row;
            }
        }
        // Fails the test with the missing title instead of returning null.
        throw new AssertionError("no theme row " + title);
    }

    @Test
    public void listsItsEntriesAFreeUsersWithoutTheAdvancedOnes() throws Exception {
        SettingsActivity activity = openSettings();
        assertEquals(List.of("Settings", "Theme", "Options", "Tools", "Preferences", "Info", "Browser 1.0"),
                titles(activity));
        activity.findViewById(R.id.settings_close).performClick();
        assertTrue(activity.isFinishing());

        // With the developer settings on, the remote config's values and the advanced entry show too.
        application.getSharedPreferences("developer_settings", Context.MODE_PRIVATE).edit()
                .putBoolean("developer_settings_enabled", true).commit();
        // A new settings screen is needed because the rows are built when it opens.
        assertEquals(List.of("Settings", "Remote config", "Theme", "Options", "Tools", "Preferences", "Info",
                "Advanced", "Browser 1.0"), titles(startSettings()));
    }

    @Test
    public void theThemeRowsSwitchLightAndDarkAndTheThemeViewsFollow() throws Exception {
        SettingsActivity activity = openSettings();
        // findViewById returns the first row title in the tree, the "Settings" header.
        TextView header = activity.findViewById(R.id.settings_row_title);
        int light = services.getLifecycleHost().getTheme(ThemeMode.LIGHT).getPrimaryTextColor();
        int dark = services.getLifecycleHost().getTheme(ThemeMode.DARK).getPrimaryTextColor();
        // The two colours must differ, or the assertions below could not tell which theme is
        // applied.
        assertNotEquals(light, dark);

        themeRow(activity, "Dark").findViewById(R.id.user_action_button).performClick();
        assertEquals(ThemeMode.DARK, services.getThemeManager2().getThemeSelection());
        // The header in the already open screen changes colour without the activity being
        // recreated.
        assertEquals(dark, header.getCurrentTextColor());

        themeRow(activity, "Light").findViewById(R.id.user_action_button).performClick();
        assertEquals(ThemeMode.LIGHT, services.getThemeManager2().getThemeSelection());
        assertEquals(light, header.getCurrentTextColor());
    }

    /** Taps the user-agent row and answers its prompt with the text; gives what the prompt showed. */
    private String enterUserAgent(SettingsActivity activity, String text) {
        activity.findViewById(R.id.settings_user_agent).performClick();
        // The row opens its prompt as a DialogActivity, built here from the started intent.
        Intent prompt = shadowOf(application).getNextStartedActivity();
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, prompt).setup().get();
        EditText input = dialog.findViewById(R.id.dialog_input);
        // The prompt's text is read before it is replaced, and shows the agent stored at that
        // moment.
        String shown = input.getText().toString();
        input.setText(text);
        dialog.findViewById(R.id.dialog_positive).performClick();
        return shown;
    }

    private String userAgentOfANewPage() {
        WebView webView = new WebView(application, null);
        webView.loadPageWithAgent("https://example.org/", null);
        return webView.getSettings().getUserAgentString();
    }

    @Test
    public void theUserAgentEnteredIsStoredAndPagesUseItABlankOneGivesTheWebViewsOwn() throws Exception {
        SettingsActivity activity = openSettings();
        // The WebView's own agent, taken before any custom agent is stored.
        String own = userAgentOfANewPage();

        // The first prompt is empty because no agent has been stored yet.
        assertEquals("", enterUserAgent(activity, "TestAgent/1.0"));
        assertEquals("TestAgent/1.0", services.getValidatorAccess().getUserAgent());
        assertEquals("TestAgent/1.0", userAgentOfANewPage());

        // Whitespace counts as blank: the stored agent becomes null and new pages go back to the
        // WebView's own.
        assertEquals("TestAgent/1.0", enterUserAgent(activity, "  "));
        assertNull(services.getValidatorAccess().getUserAgent());
        assertEquals(own, userAgentOfANewPage());

        // The row's switch: the main screen's back button.
        activity.findViewById(R.id.settings_main_activity).performClick();
        // One click turns the main-activity location setting on.
        assertTrue(services.getLocationSettings().isEnabled(LocationSettings.Key.MAIN_ACTIVITY));
    }
}
