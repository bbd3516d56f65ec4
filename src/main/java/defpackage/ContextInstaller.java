package defpackage;

import android.app.Application;

import com.zalnelia.android.sdk.view_bar_system.ViewBarSystem;

/**
 * Hands the application context to the parts that keep it from the start: the bar system.
 */
public final class ContextInstaller {

    private ContextInstaller() {
    }

    public static void install(Application application) {
        ViewBarSystem.Companion.initialize(application);
    }
}
