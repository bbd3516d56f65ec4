package defpackage;

import android.app.Application;

/**
 * An action run on activity lifecycle callbacks.
 */
public interface CallbacksAction {
    /**
     * Receives the callbacks object to act on; what it calls is up to the action.
     */
    void dispatch(Application.ActivityLifecycleCallbacks callbacks);
}
