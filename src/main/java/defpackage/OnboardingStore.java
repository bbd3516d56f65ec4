/*
 * Tracks two persisted flags, onboarding ended and welcome shown, and tells registered listeners
 * when they change. onInitialize snapshots the current in-memory values and runs restoreState on
 * the worker executor. restoreState reads SharedPreferences with those values as defaults, then
 * posts applyState to the main poster. applyState stores the values, finishes initialization and
 * notifies listeners only if a flag differed. finishOnboarding and dismissWelcome are deferred
 * until initialization ends if called while INITIALIZING. Once initialized, each sets its flag at
 * most once, notifies listeners, and persists the change.
 */
package defpackage;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingStore extends InitializableFeature implements AdConfig {
    private final ArrayList listeners;
    private boolean onboardingEnded;
    private final String onboardingEndedKey;
    private final SharedPreferences preferences;
    private final MainThreadPoster mainThreadPost;
    private final Clock timeManager;
    private boolean welcomeShown;
    private final String welcomeShownKey;
    private final TaskExecutor workerThreadPost;
    private final String launchLoadInitializerId;

    public OnboardingStore(Base64Codec base64Manager, String launchLoadInitializerId, String onBoardingEndedBase64Key, SharedPreferences sharedPreferences, MainThreadPoster threadMainPost, TaskExecutor threadWorkerPost, Clock timeManager) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(base64Manager, "base64Manager");
        Intrinsics.checkNotNullParameter(launchLoadInitializerId, "launchLoadInitializerId");
        Intrinsics.checkNotNullParameter(onBoardingEndedBase64Key, "onBoardingEndedBase64Key");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(threadMainPost, "threadMainPost");
        Intrinsics.checkNotNullParameter(threadWorkerPost, "threadWorkerPost");
        Intrinsics.checkNotNullParameter(timeManager, "timeManager");
        this.launchLoadInitializerId = launchLoadInitializerId;
        this.preferences = sharedPreferences;
        this.mainThreadPost = threadMainPost;
        this.workerThreadPost = threadWorkerPost;
        this.timeManager = timeManager;
        this.listeners = new ArrayList();
        // The preference keys are stored in Base64-encoded form and used for every read and write.
        this.onboardingEndedKey = base64Manager.encode(onBoardingEndedBase64Key);
        this.welcomeShownKey = base64Manager.encode("");
    }

    private static final void restoreState(OnboardingStore onboardingStore, boolean currentOnboardingEnded, boolean currentWelcomeShown) {
        Intrinsics.checkNotNullParameter(onboardingStore, "");
        // Runs on the worker thread. A stored value wins; otherwise the value captured at
        // onInitialize is kept.
        final boolean storedOnboardingEnded = onboardingStore.preferences.getBoolean(onboardingStore.onboardingEndedKey, currentOnboardingEnded);
        final boolean storedWelcomeShown = onboardingStore.preferences.getBoolean(onboardingStore.welcomeShownKey, currentWelcomeShown);
        // Field writes and listener calls are moved back onto the main poster, so the fields are
        // not changed from the worker thread.
        onboardingStore.getTaskDispatcher().post(() -> applyState(onboardingStore, storedOnboardingEnded, storedWelcomeShown, currentOnboardingEnded, currentWelcomeShown));
    }

    private static final void applyState(OnboardingStore onboardingStore, boolean ended, boolean shown, boolean previousEnded, boolean previousShown) {
        Intrinsics.checkNotNullParameter(onboardingStore, "");
        onboardingStore.onboardingEnded = ended;
        onboardingStore.welcomeShown = shown;
        onboardingStore.finishInitialization();
        // Listeners are told only when a stored flag differs from the snapshot. For example, a
        // stored true over a snapshot false fires onChanged once.
        if (previousEnded != ended || previousShown != shown) {
            Iterator iterator2 = onboardingStore.listeners.iterator();
            while (iterator2.hasNext()) {
                ((AdConfig.Listener) iterator2.next()).onChanged();
            }
        }
        onboardingStore.workerThreadPost.flush();
    }

    private static final Unit finishOnboardingOnMain(OnboardingStore onboardingStore) {
        Intrinsics.checkNotNullParameter(onboardingStore, "");
        onboardingStore.finishOnboarding();
        return Unit.INSTANCE;
    }

    private static final Unit dismissWelcomeOnMain(OnboardingStore onboardingStore) {
        Intrinsics.checkNotNullParameter(onboardingStore, "");
        onboardingStore.dismissWelcome();
        return Unit.INSTANCE;
    }

    @Override
    public void dismissWelcome() {
        // Calls before initialization has started are rejected by checkNotIdle.
        checkNotIdle();
        if (getStatus() == InitStateSource.Status2.INITIALIZING) {
            // While initializing, the call is queued and repeated once the restored state is
            // applied. It then sees the stored flag and may do nothing.
            runWhenInitialized(() -> dismissWelcomeOnMain(this));
        } else if (this.welcomeShown) {
        } else {
            // Setting the flag before notifying means listeners that read isWelcomeShown see true.
            // A repeat call falls into the empty branch and fires nothing.
            this.welcomeShown = true;
            // All listeners get onChanged before any of them gets onWelcomeDismissed.
            Iterator iterator2 = this.listeners.iterator();
            while (iterator2.hasNext()) {
                ((AdConfig.Listener) iterator2.next()).onChanged();
            }
            Iterator iterator3 = this.listeners.iterator();
            while (iterator3.hasNext()) {
                ((AdConfig.Listener) iterator3.next()).onWelcomeDismissed();
            }
            // apply writes asynchronously; the in-memory flag is already true, so readers do not
            // wait for the disk write.
            this.preferences.edit().putBoolean(this.welcomeShownKey, true).apply();
        }
    }

    @Override
    public boolean isOnboardingEnded() {
        return this.onboardingEnded;
    }

    @Override
    public String getFeatureName() {
        return this.launchLoadInitializerId;
    }

    @Override
    public MainThreadPoster getTaskDispatcher() {
        return this.mainThreadPost;
    }

    @Override
    public void finishOnboarding() {
        checkNotIdle();
        if (getStatus() == InitStateSource.Status2.INITIALIZING) {
            // Same deferral as dismissWelcome: the call is replayed through a helper after
            // initialization completes.
            runWhenInitialized(() -> finishOnboardingOnMain(this));
        } else if (this.onboardingEnded) {
        } else {
            this.onboardingEnded = true;
            Iterator iterator2 = this.listeners.iterator();
            while (iterator2.hasNext()) {
                ((AdConfig.Listener) iterator2.next()).onChanged();
            }
            Iterator iterator3 = this.listeners.iterator();
            while (iterator3.hasNext()) {
                ((AdConfig.Listener) iterator3.next()).onOnboardingEnded();
            }
            // Persisted with the same key that restoreState reads, so the flag survives a restart.
            this.preferences.edit().putBoolean(this.onboardingEndedKey, true).apply();
        }
    }

    @Override
    public Clock getClock() {
        return this.timeManager;
    }

    @Override
    public void onInitialize() {
        // Captured before the worker runs, to serve as defaults and as the baseline for change
        // detection.
        boolean ended = this.onboardingEnded;
        boolean shown = this.welcomeShown;
        this.workerThreadPost.execute(() -> restoreState(this, ended, shown));
    }

    @Override
    public void removeListener(AdConfig.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.remove(listener);
    }

    @Override
    public boolean isWelcomeShown() {
        return this.welcomeShown;
    }

    @Override
    public void addListener(AdConfig.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Duplicates are ignored, so a listener registered twice is still notified once per event.
        if (this.listeners.contains(listener)) {
            return;
        }
        this.listeners.add(listener);
    }
}
