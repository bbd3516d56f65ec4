package defpackage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's current activity and its lifecycle. It follows the app's activities through the
 * application's lifecycle callbacks: the latest one created or resumed is current until it is
 * destroyed, and the current one's events go to the observers. The activity is held weakly, so
 * the locator keeps no finished activity alive.
 */
public final class ActivityRef implements LifecycleBridge {

    private final ArrayList<LifecycleObserver> observers;
    /**
     * The reference itself is never null, only what it holds, so get() needs no check on the
     * field.
     */
    private WeakReference<ComponentActivity> current;
    /**
     * Null between an attach and its first event, and after a detach.
     */
    private LifecycleEvent currentEvent;
    private String tag;
    private final ArrayList<Callback> callbacks = new ArrayList<>();
    private boolean active;

    ActivityRef(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.observers = new ArrayList<>();
        this.current = new WeakReference<>(null);
        // Activities created before this point are missed until their next created or resumed
        // callback.
        application.registerActivityLifecycleCallbacks(new Tracker());
    }

    @Override
    public ComponentActivity get() {
        return this.current.get();
    }

    @Override
    public LifecycleEvent currentEvent() {
        return this.currentEvent;
    }

    /** Makes the activity current; observers hear onReady, and its events come next. */
    @Override
    public void attach(ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The same activity again keeps its event, so a repeated OnResume is not told twice.
        if (this.current.get() == activity) {
            return;
        }
        this.current = new WeakReference<>(activity);
        // Cleared so the new activity's first event is always told. With A resumed, then B
        // resumed, B's OnResume would otherwise equal A's and be dropped.
        this.currentEvent = null;
        log("attach " + activity);
        // Copied first, so an observer may add or remove observers while it is told.
        for (LifecycleObserver observer : new ArrayList<>(this.observers)) {
            observer.onReady();
        }
    }

    /** Drops the activity if it is the current one; another one's detach changes nothing. */
    @Override
    public void detach(ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (this.current.get() != activity) {
            return;
        }
        // Holds nothing afterwards; get() returns null until the next attach.
        this.current = new WeakReference<>(null);
        this.currentEvent = null;
        log("detach " + activity);
    }

    /**
     * An event equal to the current one is not told again, so a screen that forwards its
     * activity's lifecycle and the callbacks below do not double it. Observers may come and go
     * while they are told.
     */
    @Override
    public void dispatchEvent(LifecycleEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // A null current event never equals a real event, so the first event is always told.
        if (Intrinsics.areEqual(event, this.currentEvent)) {
            return;
        }
        this.currentEvent = event;
        log("event " + event);
        for (LifecycleObserver observer : new ArrayList<>(this.observers)) {
            observer.onEvent(event);
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Adding twice keeps one entry, so a single remove drops it.
        if (!this.observers.contains(observer)) {
            this.observers.add(observer);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        this.observers.remove(observer);
    }

    /** Whether the current activity shows the web view. */
    public boolean isActive() {
        return this.active;
    }

    /** Shows or hides the web view in the current activity; callbacks hear each change. */
    public void setActive(boolean active) {
        // Setting the same value again tells no callback.
        if (this.active == active) {
            return;
        }
        this.active = active;
        // Copied first, so a callback may remove itself while it is told.
        for (Callback callback : new ArrayList<>(this.callbacks)) {
            callback.onVisibilityChanged(active);
        }
    }

    public void addCallback(Callback callback) {
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
    }

    public void removeCallback(Callback callback) {
        this.callbacks.remove(callback);
    }

    /** A tag turns on log lines under it; null turns them off. */
    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    private void log(String message) {
        if (this.tag != null) {
            Log.d(this.tag, "ActivityRef: " + message);
        }
    }

    private boolean isCurrent(Activity activity) {
        // Compared by identity, not equals.
        return activity == this.current.get();
    }

    /**
     * Feeds the reference from the application's activities. Only ComponentActivity can be
     * current; the events of an activity that is not current are not told.
     */
    private final class Tracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof ComponentActivity) {
                // Attached before the event, so observers hear onReady first and get() already
                // returns this activity when OnCreate arrives.
                attach((ComponentActivity) activity);
                dispatchEvent(new LifecycleEvent.OnCreate(savedInstanceState));
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // A start of any activity that is not current is ignored.
            if (isCurrent(activity)) {
                dispatchEvent(LifecycleEvent.OnStart.INSTANCE);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity instanceof ComponentActivity) {
                // A resume makes the activity current again. With B over A, B finishing and A
                // resumed, A becomes current and hears OnResume.
                attach((ComponentActivity) activity);
                dispatchEvent(LifecycleEvent.OnResume.INSTANCE);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (isCurrent(activity)) {
                dispatchEvent(LifecycleEvent.OnPause.INSTANCE);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (isCurrent(activity)) {
                dispatchEvent(LifecycleEvent.OnStop.INSTANCE);
            }
        }

        /**
         * Saved state is not forwarded to observers.
         */
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (isCurrent(activity)) {
                // OnDestroy is told before the detach, so observers can still get() the activity.
                // The cast holds because only a ComponentActivity is ever current.
                dispatchEvent(LifecycleEvent.OnDestroy.INSTANCE);
                detach((ComponentActivity) activity);
            }
        }
    }

    /** Told when the web view is shown in or hidden from the current activity. */
    public abstract static class Callback {

        public void onVisibilityChanged(boolean visible) {
        }

        public void onRemoved() {
        }
    }
}
