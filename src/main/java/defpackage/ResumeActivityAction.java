/*
 * Callback action that calls onActivityResumed with its stored activity on whichever callbacks
 * object it is dispatched to.
 */
package defpackage;

import android.app.Activity;
import android.app.Application;

final class ResumeActivityAction implements CallbacksAction {
    final Activity activity;

    /**
     * Only the activity is kept; the dispatcher argument is not stored.
     */
    ResumeActivityAction(LifecycleDispatcher dispatcher, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityResumed(activity);
    }
}
