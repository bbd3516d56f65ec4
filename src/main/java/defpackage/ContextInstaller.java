package defpackage;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.zalnelia.android.sdk.view_bar_system.ViewBarSystem;

/**
 * Hands the application context to the parts that keep it from the start: the bar system.
 */
public final class ContextInstaller {

    private ContextInstaller() {
    }

    /**
     * Runs while the base context is attached, when the application's own application context is
     * still null, so the bar system is handed the application as that context.
     */
    public static void install(Application application) {
        // The wrapper passes every other call through to the application.
        ViewBarSystem.Companion.initialize(new ContextWrapper(application) {
            @Override
            public Context getApplicationContext() {
                // Returns the application itself, so the bar system keeps no shorter-lived
                // context.
                return application;
            }
        });
    }
}
