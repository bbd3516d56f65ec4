/*
 * Hosts the onboarding flow and hands its work to two lazily built helpers: a platform controller
 * and a PagePresenter that serves as the lifecycle delegate. The presenter gets
 * NavigationCallbacks that let it close this screen or the whole task, read the launch action, and
 * set a count and error flags on the controller. onCreate builds the delegate first, then sets the
 * layout, registers a back callback that forwards to the presenter, and activates the controller.
 * After that, each later lifecycle call runs super first and then forwards to the delegate.
 * Starter tags the Intent with "start_on_boarding", which isStartOnBoardingAction checks.
 */
package com.zalnelia.android.browser.on_boarding_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import defpackage.BackCallback;
import defpackage.BaseActivity;
import defpackage.DefaultConstructorMarker;
import defpackage.LayoutIds;
import defpackage.LazyFactory;
import defpackage.LazyValue;
import defpackage.LifecycleDelegate;
import defpackage.NavigationCallbacks;
import defpackage.OnBoardingController;
import defpackage.PagePresenter;
import defpackage.PlatformControllerFactory;
import defpackage.ServiceLocator2;
import defpackage.StringIds2;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingActivity extends BaseActivity {

    public static final Starter STARTER = new Starter();

    /**
     * Neither helper can be built during field initialisation, because the activity has no context
     * yet; each factory runs on the first getValue call.
     */
    private final LazyValue controller;
    private final LazyValue delegate;

    public OnBoardingActivity() {
        // The lambdas capture this, but they only run later, after the activity is attached.
        controller = LazyFactory.INSTANCE.invoke(() -> createControllerFor(this));
        delegate = LazyFactory.INSTANCE.invoke(() -> createDelegateFor(this));
    }

    private OnBoardingController getController() {
        return (OnBoardingController) controller.getValue();
    }

    private LifecycleDelegate getDelegate() {
        return (LifecycleDelegate) delegate.getValue();
    }

    /**
     * Static accessors so the anonymous callback classes below can reach the lazy helpers.
     */
    public static OnBoardingController controllerOf(final OnBoardingActivity activity) {
        return activity.getController();
    }

    public static LifecycleDelegate delegateOf(final OnBoardingActivity activity) {
        return activity.getDelegate();
    }

    private static OnBoardingController createControllerFor(final OnBoardingActivity activity) {
        return new PlatformControllerFactory().createController(activity);
    }

    private static LifecycleDelegate createDelegateFor(final OnBoardingActivity activity) {
        return activity.buildDelegate();
    }

    private LifecycleDelegate buildDelegate() {
        final ServiceLocator2.ServiceAccessor services = ServiceLocator2.SERVICES;
        // The presenter gets its collaborators from the shared service locator; its page stack is
        // looked up by a key read from string resources, so this needs a context that can resolve
        // resources.
        return new PagePresenter(
                createNavigationCallbacks(),
                services.getQueue(),
                services.getOnBoardingManager(),
                services.getOptionStore(),
                services.getValueStore(),
                services.getReceiverStore(),
                services.getMetricStore().getPageStack(getString(StringIds2.on_boarding_store_key)),
                services.getColorSource()
        );
    }

    private NavigationCallbacks createNavigationCallbacks() {
        return new NavigationCallbacks() {
            @Override
            public void finishAll() {
                OnBoardingActivity.this.finishAffinity();
            }

            @Override
            public void finishScreen() {
                OnBoardingActivity.this.finish();
            }

            @Override
            public ComponentActivity getActivity() {
                return OnBoardingActivity.this;
            }

            @Override
            public void setCount(final int count) {
                // Each call goes through the lazy accessor, so the first call creates the
                // controller if onCreate has not done so yet.
                controllerOf(OnBoardingActivity.this).setCount(count);
            }

            @Override
            public void setFlag(final boolean error) {
                // Both flags at index 0 get the same error value.
                controllerOf(OnBoardingActivity.this).setPrimaryFlag(0, error);
                controllerOf(OnBoardingActivity.this).setSecondaryFlag(0, error);
            }

            @Override
            public boolean isStartOnBoardingAction() {
                // areEqual handles a null action, which makes the result false instead of
                // throwing.
                return Intrinsics.areEqual(OnBoardingActivity.this.getIntent().getAction(), "start_on_boarding");
            }
        };
    }

    private BackCallback createBackCallback() {
        return new BackCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Every back press is handed to the presenter; no default back behaviour runs
                // here.
                delegateOf(OnBoardingActivity.this).onBackPressed();
            }
        };
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // This runs before super.onCreate, so the delegate, along with its service lookups and
        // resource read, is built at this point; the presenter sees pre-create before the
        // activity's own creation.
        getDelegate().onPreCreate();
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_on_boarding);
        // Passing this as the owner ties the callback's registration to the activity's lifecycle.
        getBackDispatcher().addCallback(this, createBackCallback());
        // This also forces the controller to be created here, if no callback has created it
        // already.
        getController().setActive(true);
        // savedInstanceState is null on a fresh launch, which lets the presenter tell a first
        // start from a restore.
        getDelegate().onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown, pause and stop forward after super. Start, resume and create hand off after
        // super too, but onCreate's pre-create step is the only call made before super.
        getDelegate().onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getDelegate().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDelegate().onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getDelegate().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    public static final class Starter {

        private Starter() {
        }

        public Starter(final DefaultConstructorMarker marker) {
            this();
        }

        public void start(final Context context) {
            final Intent starter = new Intent(context, OnBoardingActivity.class)
                    .setAction("start_on_boarding");

            // setFlags replaces any flags already on the Intent; that is safe here only because
            // the Intent is brand new.
            if (!(context instanceof Activity)) {
                // Set the new task and clear top flags
                starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            // addFlags keeps the two flags above, so a launch from a non-Activity context carries
            // all three.
            starter.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            context.startActivity(starter);
        }
    }
}
