/*
 * Activity showing a vertical RecyclerView list with a close button. The list is driven by a
 * DefaultAdsController built from services in ServiceLocator2. The controller talks back through a
 * PlaybackListener: it replaces the adapter's items, finishes the activity, or adjusts the
 * OnBoardingController presenter. The presenter and controller are held in LazyValue fields and
 * fetched through getValue whenever they are needed. onCreate, onResume and onDestroy are each
 * forwarded to the controller.
 */
package com.zalnelia.android.browser.ads_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import defpackage.AdsAdapter;
import defpackage.AdsController;
import defpackage.BaseActivity;
import defpackage.DefaultAdsController;
import defpackage.DefaultConstructorMarker;
import defpackage.LayoutIds;
import defpackage.LazyFactory;
import defpackage.LazyValue;
import defpackage.OnBoardingController;
import defpackage.PlatformControllerFactory;
import defpackage.PlaybackListener;
import defpackage.ResourceIds;
import defpackage.ServiceLocator2;
import defpackage.ServiceLocator2.ServiceAccessor;
import defpackage.ViewBindings;

import java.util.List;

public final class AdsActivity extends BaseActivity {

    /**
     * Static launcher used to start this activity from any Context.
     */
    public static final Launcher companion = new Launcher(null);
    private final AdsAdapter adapter = new AdsAdapter();
    /**
     * Both views are bound by resource id and read through getValue. They are first read in
     * onCreate, after setContentView.
     */
    private final LazyValue closeButton = ViewBindings.INSTANCE.bindView(AdsActivity.this, ResourceIds.adsCloseButton);
    private final LazyValue recyclerView = ViewBindings.INSTANCE.bindView(AdsActivity.this, ResourceIds.adsRecyclerView);
    private final LazyValue presenter = LazyFactory.Companion.create(() -> createPresenter(AdsActivity.this));
    /**
     * The supplier passed to LazyFactory calls createController on this activity; getController
     * casts the value to AdsController.
     */
    private final LazyValue controller = LazyFactory.Companion.create(() -> createControllerFor(AdsActivity.this));


    private static final OnBoardingController createPresenter(AdsActivity activity) {
        return new PlatformControllerFactory()
                .createController(activity);
    }

    /**
     * The controller's only way back into this activity: updateItems replaces the adapter
     * contents, and clear closes the screen.
     */
    private final PlaybackListener createCallbacks() {
        return new PlaybackListener() {
            @Override
            public void updateItems(List items) {
                AdsActivity.adapterOf(AdsActivity.this).updateItems(items);
            }

            @Override
            public void clear() {
                AdsActivity.this.finish();
            }

            @Override
            public void setPosition(int position) {
                AdsActivity.presenterOf(AdsActivity.this).setPosition(position);
            }

            @Override
            public void setVisible(boolean visible) {
                // The same flag drives both visibility and enabled state of index 0 on the
                // presenter, so that control is never shown while disabled or hidden while
                // enabled.
                AdsActivity.presenterOf(AdsActivity.this).setVisible(0, visible);
                AdsActivity.presenterOf(AdsActivity.this).setEnabled(0, visible);
            }
        };
    }

    /**
     * Every dependency except the callbacks comes from ServiceLocator2.INSTANCE, which
     * BrowserApplication.onCreate initializes; Android runs that before any activity is created.
     */
    private final AdsController createController() {
        ServiceAccessor accessor = ServiceLocator2.INSTANCE;
        return new DefaultAdsController(
                createCallbacks(),
                accessor.getDecoder(),
                accessor.getEncoder(),
                accessor.getNetwork(),
                accessor.getColorSource()
        );
    }

    private static final void onCloseClicked(AdsActivity AdsActivity, View view) {
        AdsActivity.finish();
    }

    private final OnBoardingController getPresenter() {
        return (OnBoardingController) presenter.getValue();
    }

    private final View getCloseButton() {
        return (View) closeButton.getValue();
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerView.getValue();
    }

    private final AdsController getController() {
        return (AdsController) controller.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede the getCloseButton and getRecyclerView calls below, which look up views in
        // this layout.
        setContentView(LayoutIds.adsLayout);
        getCloseButton().setOnClickListener(v -> onCloseClicked(AdsActivity.this, v));
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        getRecyclerView().setAdapter(adapter);

        // The presenter is activated before the controller's onCreate, so listener calls made
        // during that onCreate reach an active presenter.
        getPresenter().setActive(true);
        getController().onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        getController().onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        getController().onResume();
    }

    private static final AdsController createControllerFor(AdsActivity activity) {
        return activity.createController();
    }

    /**
     * Static accessors through which the anonymous listener reaches this instance's presenter and
     * adapter.
     */
    public static final OnBoardingController presenterOf(AdsActivity instance) {
        return instance.getPresenter();
    }

    public static final AdsAdapter adapterOf(AdsActivity instance) {
        return instance.adapter;
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void launch(Context context) {
            Intent intent = new Intent(context, AdsActivity.class);

            // Starting an activity from a non-Activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK on Android. CLEAR_TOP is added in that case too.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            context.startActivity(intent);
        }

        /**
         * The marker argument is ignored; it only delegates to the private constructor.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
