/*
 * Robolectric tests that drive the onboarding activity through its pages. Each test starts the
 * activity the way its starter does, then reads two things: the top view of the PageStackView, and
 * the shared onboarding PageStack held by the service accessor. It advances the main looper's
 * clock so that typing, page animations and clicks take effect. The accessor's stores and the
 * onboarding flags in AdConfig are shared singletons, so tearDown resets them after every test.
 * Tests that need store plans get a remote config from an HTTP server that MainActivityTest
 * starts, and stop that server in finally.
 */
package com.zalnelia.android.browser.on_boarding_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingCatalog;
import com.sun.net.httpserver.HttpServer;
import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.browser.R;
import com.zalnelia.android.browser.main_activity.MainActivityTest;
import com.zalnelia.android.sdk.view_page_stack.PageAnimation;
import com.zalnelia.android.sdk.view_page_stack.PageStack;
import com.zalnelia.android.sdk.view_page_stack.PageStackView;

import defpackage.AdConfig;
import defpackage.FloatingBrowserView;
import defpackage.NamedItem;
import defpackage.OnBoardingEighthPageView;
import defpackage.OnBoardingEighthPageViewModel;
import defpackage.OnBoardingFifthPageView;
import defpackage.OnBoardingFourthPageView;
import defpackage.OnBoardingSecondPageView;
import defpackage.OnBoardingSecondPageViewModel;
import defpackage.OnBoardingSeventhPageViewModel;
import defpackage.OnBoardingSixthPageView;
import defpackage.OnBoardingThirdPageView;
import defpackage.PageActions;
import defpackage.PageKey;
import defpackage.SearchEngine;
import defpackage.ServiceLocator2;
import defpackage.TypewriterInputView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    /**
     * Every store the tests read or change is reached through this static accessor, so pushed
     * pages and written flags outlive a test unless tearDown clears them.
     */
    private final ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;

    @After
    public void tearDown() throws ReflectiveOperationException {
        // Without this reset, one test's onboarding flags, pages and windows would carry into the
        // next test and change what it sees.
        AppReset.reset();
    }

    /** Starts onboarding as the main screen does, from the application's context. */
    private static OnBoardingActivity start() {
        Application application = RuntimeEnvironment.getApplication();
        // Going through STARTER and then taking the Intent it issued gives the activity whatever
        // the starter puts in it; startedWithoutTheStarterItClosesWithNoPage shows that a plain
        // Intent closes at once.
        OnBoardingActivity.STARTER.start(application);
        Intent started = shadowOf(application).getNextStartedActivity();
        // setup() runs create, start and resume, so the first page is already pushed when this
        // returns.
        return Robolectric.buildActivity(OnBoardingActivity.class, started).setup().get();
    }

    private PageStack onBoardingStack() {
        // The stack is fetched by the name held in a string resource, which is the stack the
        // activity pushes to, as the size checks in the tests show.
        return accessor.getMetricStore().getPageStack(
                RuntimeEnvironment.getApplication().getString(R.string.on_boarding_page_stack));
    }

    /** The view the page stack shows on top. */
    private static View shownPage(OnBoardingActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the PageStackView to be the content view's first child; its last child is treated
        // as the page on top.
        PageStackView pages = (PageStackView) content.getChildAt(0);
        return pages.getChildAt(pages.getChildCount() - 1);
    }

    /** Onboarding reads and writes its state once the app's start has loaded it. */
    private AdConfig loadedOnboardingState() throws InterruptedException {
        AdConfig state = accessor.getAdConfig();
        state.initialize();
        // Polls at most 40 times, idling the looper and sleeping 10 ms each time, so the load on
        // other threads gets about 400 ms of real time; the assert below fails the test instead of
        // letting it go on with unloaded state.
        for (int i = 0; i < 40 && !state.getStatus().isInitialized(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(state.getStatus().isInitialized());
        return state;
    }

    @Test
    public void theStarterShowsTheTermsPageTypingItsFirstLine() {
        OnBoardingActivity activity = start();

        assertEquals(1, onBoardingStack().size());
        // PageKey.DEFAULT is the view model the terms page is pushed with.
        assertSame(PageKey.DEFAULT, onBoardingStack().peek(null).getViewModel());
        View page = shownPage(activity);
        assertTrue(page instanceof TypewriterInputView);
        // One second on the clock lets the typewriter finish the first line before the text is
        // compared in full.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView typed = page.findViewById(R.id.typewriter_input_text);
        assertEquals(activity.getString(R.string.typewriter_text_1), typed.getText().toString());
    }

    @Test
    public void theTermsPageErasesEachLineAndTypesTheNext() {
        OnBoardingActivity activity = start();
        TextView typed = shownPage(activity).findViewById(R.id.typewriter_input_text);

        // The first line is typed at 60 ms a character and stays 2 s; erased at 20 ms a character,
        // the page waits 0.8 s and types the second.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        // At 3 s the first line may be partly erased, so the check is that what is left, trimmed,
        // is a prefix of the first line rather than equal to it.
        assertTrue(activity.getString(R.string.typewriter_text_1).startsWith(typed.getText().toString().trim()));
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        // By 6 s the second line has been typed out in full.
        assertEquals(activity.getString(R.string.typewriter_text_2), typed.getText().toString());
    }

    /** Draws the activity's window to target/screens/NAME.png, for a person to look at. */
    public static Bitmap drawWindow(Activity activity, String name) throws IOException {
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a view with zero width or height would
        // make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File file = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens on the first run; its result is ignored, so a folder that
        // already exists is fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect; the assert fails the test if
            // encoding fails.
            assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        return picture;
    }

    /**
     * NATIVE graphics mode makes drawing produce real pixels, and the qualifiers fix a 360x640 dp
     * screen at xhdpi, so the picture is 720x1280 px on every run.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theTermsPageIsDrawnToAPicture() throws IOException {
        OnBoardingActivity activity = start();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Bitmap picture = drawWindow(activity, "on_boarding_terms");
        // The continue button stands out from the window behind it.
        View button = shownPage(activity).findViewById(R.id.typewriter_first_button);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        int x = at[0] + button.getWidth() / 2;
        // Compares the pixel 4 px above the button's top edge with the one 4 px below it, both at
        // the button's horizontal centre; for a top edge at y=1000, that is rows 996 and 1004.
        assertNotEquals(picture.getPixel(x, at[1] - 4), picture.getPixel(x, at[1] + 4));
    }

    @Test
    public void backOnTheFirstPageLeavesTheAppWithOnboardingStillToDo() throws InterruptedException {
        AdConfig state = loadedOnboardingState();
        OnBoardingActivity activity = start();

        activity.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(activity.isFinishing());
        assertEquals(0, onBoardingStack().size());
        // The welcome is marked as shown while onboarding is not marked as ended, so onboarding is
        // still left to do.
        assertTrue(state.isWelcomeShown());
        assertFalse(state.isOnboardingEnded());
    }

    @Test
    public void continueOnTheTermsPageMovesToTheNextPageAndBackReturns() {
        OnBoardingActivity activity = start();
        View terms = shownPage(activity);

        terms.findViewById(R.id.typewriter_first_button).performClick();
        // 500 ms lets the push animation finish before the stack and the top view are checked.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertEquals(2, onBoardingStack().size());
        assertSame(OnBoardingSecondPageViewModel.INSTANCE, onBoardingStack().peek(null).getViewModel());
        assertTrue(shownPage(activity) instanceof OnBoardingSecondPageView);

        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertFalse(activity.isFinishing());
        assertEquals(1, onBoardingStack().size());
        // assertSame proves the terms view is kept and shown again, not rebuilt, when the page
        // above it is popped.
        assertSame(terms, shownPage(activity));
    }

    /** How far the welcome title's colours have moved. */
    private static float colourShift(TextView title) {
        Matrix matrix = new Matrix();
        title.getPaint().getShader().getLocalMatrix(matrix);
        float[] values = new float[9];
        matrix.getValues(values);
        // The test treats a change in the X translation of the shader's local matrix as the
        // title's colours moving.
        return values[Matrix.MTRANS_X];
    }

    /** Moves the clock in steps, letting the stores' worker threads answer between them. */
    private static void pass(int milliseconds) throws InterruptedException {
        // Integer division sets the number of 50 ms steps: 300 ms gives 6 steps, and any remainder
        // under 50 ms is dropped; each step sleeps 10 ms of real time so worker threads can post
        // their answers.
        for (int i = 0; i < milliseconds / 50; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void theWelcomeTitlesColoursMoveOnlyWhileItsPageShows() throws InterruptedException {
        // Frames come as the test moves the clock, not all at once.
        ShadowChoreographer.setPaused(true);
        // With the choreographer paused, frames are drawn only when pass moves the clock.
        OnBoardingActivity activity = start();
        pass(300);
        shownPage(activity).findViewById(R.id.typewriter_first_button).performClick();
        pass(300);
        ArrayList<View> found = new ArrayList<>();
        shownPage(activity).findViewsWithText(found, activity.getString(R.string.on_boarding_second_title),
                View.FIND_VIEWS_WITH_TEXT);
        TextView title = (TextView) found.get(0);
        float shift = colourShift(title);
        pass(200);
        // A delta of 0 means any change at all counts as movement.
        assertNotEquals(shift, colourShift(title), 0f);

        // The next page takes the welcome off the screen, and its colours stop until it is back.
        shownPage(activity).findViewById(R.id.on_boarding_continue).performClick();
        pass(500);
        // Once the next page covers it, the welcome title is detached from the window.
        assertFalse(title.isAttachedToWindow());
        shift = colourShift(title);
        pass(200);
        // An unchanged value after 200 ms shows the animation stops while the title is detached.
        assertEquals(shift, colourShift(title), 0f);
        activity.getOnBackPressedDispatcher().onBackPressed();
        pass(500);
        assertTrue(title.isShown());
        shift = colourShift(title);
        pass(200);
        assertNotEquals(shift, colourShift(title), 0f);
    }

    /** Shows the page next, as the page before it does. */
    private OnBoardingActivity showPage(OnBoardingActivity activity, NamedItem viewModel) {
        // Pushes the page straight onto the stack with no animation, skipping the pages before it;
        // createPage builds it from the view model as the page before would.
        onBoardingStack().push(accessor.getReceiverStore().createPage(viewModel), PageAnimation.NoneInAnimation.instance);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return activity;
    }

    private static void click(View page, int id) throws InterruptedException {
        page.findViewById(id).performClick();
        // settle lets the work a click starts on other threads and on the looper finish before the
        // caller asserts.
        AppReset.settle();
    }

    @Test
    public void aNewUserGoesThroughEveryPageAndTheMainScreenThenStaysWithoutOnboarding() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Launching the main screen for a new user makes it start onboarding; that started Intent
        // is taken on the next line.
        MainActivityTest.launch().setup();
        AppReset.settle();
        ActivityController<OnBoardingActivity> onBoarding = Robolectric.buildActivity(OnBoardingActivity.class,
                shadowOf(application).getNextStartedActivity()).setup();
        OnBoardingActivity activity = onBoarding.get();

        click(shownPage(activity), R.id.typewriter_first_button);
        // Accepting the terms reaches the analytics log, under the event name the code holds.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.startsWith("event: b25iX3AxX2NvbnRpbnVlX2NsaWNrZWQ= ")));
        // The four middle pages must appear in this order, and each is left with its continue
        // button.
        for (Class<?> page : new Class<?>[] {OnBoardingSecondPageView.class, OnBoardingThirdPageView.class,
                OnBoardingFourthPageView.class, OnBoardingFifthPageView.class}) {
            assertTrue(page.isInstance(shownPage(activity)));
            click(shownPage(activity), R.id.on_boarding_continue);
        }
        View permission = shownPage(activity);
        assertTrue(permission instanceof OnBoardingSixthPageView);

        // Without the permission to draw over other apps, the page sends the user to grant it.
        click(permission, R.id.on_boarding_permission_primary);
        // The permission button's first click opens the system screen for granting drawing over
        // other apps.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(application).getNextStartedActivity().getAction());
        // Back with it, the first window shows the search engine's home over the whole screen.
        ShadowSettings.setCanDrawOverlays(true);
        // Pausing and resuming stands for the user coming back from settings, so the page checks
        // the permission again.
        onBoarding.pause().resume();
        List<FloatingBrowserView> windows = accessor.getController().getFloatingBrowserViews();
        assertEquals(1, windows.size());
        // The WebView is read through its shadow to get the last URL it loaded, which must be the
        // search engine's home with the false argument.
        assertEquals(SearchEngine.GOOGLE.getUrl(false), shadowOf((android.webkit.WebView) windows.get(0).findViewById(R.id.webview)).getLastLoadedUrl());

        // The store cannot sell, for the config names no plans: the store pages are left out, and
        // continue closes the window and ends onboarding.
        click(permission, R.id.on_boarding_permission_primary);
        assertTrue(accessor.getController().getFloatingBrowserViews().isEmpty());
        assertTrue(activity.isFinishing());
        assertTrue(accessor.getAdConfig().isOnboardingEnded());

        // A second launch of the main screen must start no activity now that onboarding has ended.
        MainActivityTest.launch().setup();
        AppReset.settle();
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void onTheStorePageAPurchaseAnswersUnpaidAndTheUserGoesOnWithTheFreeVersion() throws Exception {
        // The replace chain swaps the two plan ids through the placeholder "first": yearly becomes
        // first, monthly becomes yearly, then first becomes monthly. It works only while PLANS
        // holds no "first" of its own, and it leaves the monthly plan picked by default.
        HttpServer server = MainActivityTest.startWithRemoteConfig(MainActivityTest.PLANS
                .replace("premium_yearly", "first").replace("premium_monthly", "premium_yearly").replace("first", "premium_monthly"));
        try {
            AdConfig state = loadedOnboardingState();
            accessor.getFullVersionManager().initialize();
            AppReset.settle();
            // Jumps straight to the seventh page; its continue button then brings up the store
            // page.
            OnBoardingActivity activity = showPage(start(), OnBoardingSeventhPageViewModel.INSTANCE);
            click(shownPage(activity), R.id.on_boarding_continue);
            View store = shownPage(activity);
            assertTrue(store instanceof OnBoardingEighthPageView);

            // The picked plan, the monthly one, has no free phase; the yearly one starts with a free
            // week, and its row comes and goes with the pick.
            TextView button = store.findViewById(R.id.store_picker_title);
            String freeWeek = activity.getString(R.string.free_trial_week);
            assertEquals(activity.getString(R.string.store_button_default), button.getText().toString());
            assertFalse(showsRow(store, freeWeek));
            // The plan cards sit two levels above the picker; in the assertions, child 1 is the
            // yearly plan with the free week and child 0 the monthly one.
            ViewGroup cards = (ViewGroup) store.findViewById(R.id.store_picker).getParent().getParent();
            click(cards.getChildAt(1), R.id.store_plan_button);
            assertEquals(activity.getString(R.string.store_button_free_trial), button.getText().toString());
            assertTrue(showsRow(store, freeWeek));
            click(cards.getChildAt(0), R.id.store_plan_button);
            assertFalse(showsRow(store, freeWeek));
            click(cards.getChildAt(1), R.id.store_plan_button);
            View canceled = store.findViewById(R.id.on_boarding_page_7_button);
            // The picker starts a purchase, which the test billing answers as unpaid, so the full
            // version stays off and the canceled view shows.
            click(store, R.id.store_picker);
            assertFalse(accessor.getFullVersionManager().isFullVersion());
            assertTrue(canceled.isShown());

            // Its cross goes back to the plans; its button goes on with the free version.
            click(store, R.id.on_boarding_page_7_dismiss);
            assertFalse(canceled.isShown());
            click(store, R.id.store_picker);
            // A purchase canceled again before the cross's hide has ended shows it again.
            ShadowChoreographer.setPaused(true);
            click(store, R.id.on_boarding_page_7_dismiss);
            click(store, R.id.store_picker);
            pass(500);
            // After 500 ms the canceled view is shown, so the second cancel wins over the hide
            // that was still running.
            assertTrue(canceled.isShown());
            click(store, R.id.on_boarding_page_7_button);
            assertTrue(activity.isFinishing());
            assertTrue(state.isOnboardingEnded());
        } finally {
            // Stopping the server in finally means a failed assertion still shuts down this
            // config's server before the next test.
            MainActivityTest.stopRemoteConfig(server);
        }
    }

    /** Whether the paywall's list on screen has a row with the text. */
    private static boolean showsRow(View store, String text) {
        ArrayList<View> rows = new ArrayList<>();
        // Searching only inside the recycler keeps other text on the page from counting as a row.
        store.findViewById(R.id.paywall_recycler_view).findViewsWithText(rows, text, View.FIND_VIEWS_WITH_TEXT);
        return !rows.isEmpty();
    }

    @Test
    public void aUserWhoBoughtTheFullVersionIsTakenPastTheStorePage() throws Exception {
        HttpServer server = MainActivityTest.startWithRemoteConfig("premium_yearly");
        try {
            // The purchase is recorded before the full-version manager initializes, so it is read
            // as already owned.
            BillingCatalog.recordPurchase("premium_yearly");
            AdConfig state = loadedOnboardingState();
            accessor.getFullVersionManager().initialize();
            AppReset.settle();
            OnBoardingActivity activity = showPage(start(), OnBoardingEighthPageViewModel.INSTANCE);

            // Pushing the store page for a full-version user finishes the activity at once,
            // leaving the stack empty and onboarding ended.
            assertTrue(activity.isFinishing());
            assertEquals(0, onBoardingStack().size());
            assertTrue(state.isOnboardingEnded());
        } finally {
            MainActivityTest.stopRemoteConfig(server);
        }
    }

    @Test
    public void theTermsLinkOpensTheTermsInAWindow() {
        List<PageActions.PageActionsListener> opened = new ArrayList<>();
        // On each callback the listener replaces the list with the current pages, so opened holds
        // the windows open now, not every window ever opened.
        accessor.getController().addPagesListener(pages -> {
            opened.clear();
            for (Object page : pages) {
                opened.add((PageActions.PageActionsListener) page);
            }
        });
        OnBoardingActivity activity = start();

        shownPage(activity).findViewById(R.id.typewriter_second_button).performClick();

        assertEquals(1, opened.size());
        assertTrue(opened.get(0).getUrl().contains("terms-of-use"));
        // The terms window is not full screen, unlike the first window of the permission flow.
        assertFalse(opened.get(0).isFullScreen());
    }

    @Test
    public void startedWithoutTheStarterItClosesWithNoPage() {
        // A plain Intent lacks what the starter adds, so the activity finishes without pushing a
        // page.
        Intent plain = new Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity.class);

        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class, plain).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(0, onBoardingStack().size());
    }

    @Test
    public void theWindowTakesTheThemesColour() {
        OnBoardingActivity activity = start();

        int windowColor = accessor.getColorSource().getCurrentTheme().getWindowColor();
        // The cast assumes the decor view's background is a ColorDrawable; any other drawable
        // makes it throw.
        ColorDrawable background = (ColorDrawable) activity.getWindow().getDecorView().getBackground();
        assertEquals(windowColor, background.getColor());
    }
}
