package defpackage;

import java.util.List;

/**
 * Bounds a feature's initialization: after the timeout the listener is told and the feature
 * finishes anyway.
 */
public interface TaskRunnerOwner {

    /**
     * After this many milliseconds the listener is told, and the feature finishes regardless.
     */
    long getTimeoutMillis();

    TimeoutListener getTimeoutListener();

    interface TimeoutListener {

        void onTimeout(List features);
    }
}
