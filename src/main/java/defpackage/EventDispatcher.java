package defpackage;

import androidx.activity.ComponentActivity;

/**
 * Takes a screen's activity and its lifecycle events to the app's current-activity reference;
 * dispatch is the presenters' name for dispatchEvent.
 */
public interface EventDispatcher {

    void attach(ComponentActivity activity);

    void detach(ComponentActivity activity);

    void dispatchEvent(LifecycleBridge.LifecycleEvent event);

    /**
     * This default forwards to dispatchEvent, so implementations only write dispatchEvent.
     */
    default void dispatch(LifecycleBridge.LifecycleEvent event) {
        dispatchEvent(event);
    }
}
