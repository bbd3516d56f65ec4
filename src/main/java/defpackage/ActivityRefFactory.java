package defpackage;

import android.app.Application;

/**
 * Builds the locator's activity reference over the application, whose activities it follows.
 */
public final class ActivityRefFactory {

    public ActivityRef create() {
        // An app's application context is its Application, which the cast needs; the tracker
        // registers on it.
        return new ActivityRef((Application) ServiceLocator2.accessor.getContext().getApplicationContext());
    }
}
