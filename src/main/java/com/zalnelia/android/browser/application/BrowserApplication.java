/*
 * Application entry point. attachBaseContext hands the application to ContextInstaller. onCreate
 * initialises ServiceLocator2, starts its override store, and wires a TutorialPresenter to the
 * locator's controller, billing controller and draw service.
 */
package com.zalnelia.android.browser.application;

import android.app.Application;
import android.content.Context;

import com.zalnelia.android.browser.floating_tutorial_view.TutorialPresenter;

import defpackage.ContextInstaller;
import defpackage.DefaultConstructorMarker;
import defpackage.ServiceLocator2;
import defpackage.ServiceLocator2.ServiceAccessor;

public final class BrowserApplication extends Application {

    public static final Companion companion = new Companion(null);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so the application already has its base context when
        // it is installed.
        ContextInstaller.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ServiceAccessor accessor = ServiceLocator2.INSTANCE;
        // Initialisation comes first because the getters below read from the same locator.
        accessor.initialize(this);
        accessor.getOverrideStore().start();
        // The floating windows' tutorial follows their pages and the step for as long as the app runs.
        new TutorialPresenter(accessor.getController(), accessor.getBillingController(), accessor.getDraw()).initialize();
    }

    /**
     * Holds no members; only the marker constructor exists for creating the static instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
