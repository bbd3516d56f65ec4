/*
 * Keeps an unlocked flag stored in SharedPreferences under "unlocked" and notifies listeners when
 * it changes. onInitialize reads the stored value on the worker thread. The result is then applied
 * through the main-thread dispatcher, which finishes initialization, notifies listeners only if
 * the value differs, and calls finish on the worker. setUnlocked calls made while initializing are
 * deferred through runWhenInitialized.
 */
package defpackage;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockState extends InitializableFeature implements LifecycleHost2 {
    private final String initializerId;
    private final SharedPreferences preferences;
    private final MainThreadPoster mainThread;
    private final TaskExecutor workerThread;
    private final Clock timeManager;
    private boolean unlocked;
    private final ArrayList listeners = new ArrayList();

    private static final void loadUnlockedState(UnlockState this$0, boolean valueBefore) {
        // The in-memory value from the start of initialization is the default, so a missing key
        // leaves the state unchanged and no listener fires.
        boolean valueAfter = this$0.preferences.getBoolean("unlocked", valueBefore);
        this$0.getTaskDispatcher().post(() -> applyUnlockedState(this$0, valueAfter, valueBefore));
    }

    private static final void applyUnlockedState(UnlockState this$0, boolean valueAfter, boolean valueBefore) {
        this$0.unlocked = valueAfter;
        this$0.finishInitialization();
        if(valueBefore != valueAfter) {
            Iterator<LifecycleHost2.Listener> iterator = this$0.listeners.iterator();
            while(iterator.hasNext()) {
                iterator.next().onUnlockChanged();
            }
        }

        this$0.workerThread.finish();
    }

    private static final Unit setUnlockedOnMain(UnlockState this$0, boolean flag) {
        this$0.setUnlocked(flag);
        return Unit.INSTANCE;
    }

    @Override
    public boolean isUnlocked() {
        return this.unlocked;
    }

    @Override
    public void removeListener(LifecycleHost2.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.remove(listener);
    }

    @Override
    public String getFeatureName() {
        return this.initializerId;
    }

    @Override
    public MainThreadPoster getTaskDispatcher() {
        return this.mainThread;
    }

    @Override
    public Clock getClock() {
        return this.timeManager;
    }

    @Override
    public void setUnlocked(boolean flag) {
        this.checkNotIdle();
        // While initializing, the request is handed to runWhenInitialized, which later calls
        // setUnlocked again with the same flag.
        if(this.getStatus() == InitStateSource.Status2.INITIALIZING) {
            UnlockState newState = this;
            this.runWhenInitialized(() -> setUnlockedOnMain(newState, flag));
            return;
        }

        // Setting the current value is a no-op, with no listener call and no preference write.
        if(this.unlocked == flag) {
            return;
        }

        this.unlocked = flag;
        Iterator<LifecycleHost2.Listener> iterator = this.listeners.iterator();
        while(iterator.hasNext()) {
            iterator.next().onUnlockChanged();
        }

        // Memory and listeners update before the write. apply() persists asynchronously, so the
        // stored value can briefly lag behind.
        this.preferences.edit().putBoolean("unlocked", flag).apply();

    }

    @Override
    public void onInitialize() {
        // Captured on the calling thread so that the worker can compare the stored value against
        // the state at the start of initialization.
        boolean valueBefore = this.unlocked;
        UnlockState newState = this;
        this.workerThread.post(() -> loadUnlockedState(newState, valueBefore));
    }

    @Override
    public void addListener(LifecycleHost2.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Duplicate registrations are ignored, so each listener is notified at most once per
        // change.
        if(this.listeners.contains(listener)) {
            return;
        }

        this.listeners.add(listener);
    }

    /**
     * Each dependency is checked for null through Intrinsics, which throws before any field is
     * assigned.
     */
    public UnlockState(String launchLoadInitializerId, SharedPreferences sharedPreferences, MainThreadPoster threadMainPost, TaskExecutor threadWorkerPost, Clock timeManager) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(launchLoadInitializerId, "launchLoadInitializerId");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(threadMainPost, "threadMainPost");
        Intrinsics.checkNotNullParameter(threadWorkerPost, "threadWorkerPost");
        Intrinsics.checkNotNullParameter(timeManager, "timeManager");
        this.initializerId = launchLoadInitializerId;
        this.preferences = sharedPreferences;
        this.mainThread = threadMainPost;
        this.workerThread = threadWorkerPost;
        this.timeManager = timeManager;
    }
}
