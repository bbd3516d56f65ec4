/*
 * Shows a list of statistics items in a RecyclerView and hands all behaviour to a
 * StatisticsPresenter that is created on first use. The presenter reports back through an
 * anonymous StatisticsListener. Item lists go to the adapter, page and flag changes go to the
 * OnBoardingController, and a finish request closes the activity. onCreate inflates the layout,
 * sends root clicks to the presenter and attaches the adapter. It then marks the controller
 * started before calling the presenter's onCreate. onDestroy is forwarded to the presenter, and
 * Companion.start opens the screen from any Context.
 */
package com.zalnelia.android.browser.launch_load_statistics_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import defpackage.BaseActivity;
import defpackage.ClickableViews;
import defpackage.LazyFactory;
import defpackage.LazyValue;
import defpackage.LazyViewBinder;
import defpackage.LayoutIds;
import defpackage.OnBoardingController;
import defpackage.PlatformControllerFactory;
import defpackage.ResourceIds;
import defpackage.ServiceLocator2;
import defpackage.StatisticsAdapter;
import defpackage.StatisticsListener;
import defpackage.StatisticsPresenter;
import defpackage.StatisticsPresenterImpl;

import java.util.List;

/**
 * Shows the Launch Load statistics.
 */
public final class LaunchLoadStatisticsActivity extends BaseActivity {

    public static final class Companion {
        private Companion() {
        }

        public void start(final Context context) {
            final Intent intent = new Intent(
                context,
                LaunchLoadStatisticsActivity.class
            );
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context such as an application or service context. CLEAR_TOP also removes any
            // activities above an existing instance of this screen in that task.
            if (!(context instanceof Activity)) {
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK
                );
            }
            context.startActivity(intent);
        }

    }

    // region private field
    private final LazyValue<View> rootView = LazyViewBinder.instance.<View>bind(this, ResourceIds.smallContent);
    /**
     * Both views are held in LazyValue and are read only in onCreate, after setContentView, so the
     * layout exists when they are first looked up.
     */
    private final LazyValue<RecyclerView> recyclerView = LazyViewBinder.instance.<RecyclerView> bind(this, ResourceIds.smallX);
    /**
     * Created eagerly and shared: the presenter's listener fills it through onItems, and onCreate
     * attaches it to the RecyclerView.
     */
    private final StatisticsAdapter adapter = new StatisticsAdapter();
    private final LazyValue<OnBoardingController> viewModel = LazyFactory.Companion.create(
        () -> new PlatformControllerFactory().createController(this)
    );
    /**
     * Built on the first getPresenter call, in onCreate. Its callbacks reach the controller
     * through the lazy viewModel, so the controller is created on the first onPage or onFlag if it
     * does not exist yet.
     */
    private final LazyValue<StatisticsPresenter> presenter = LazyFactory.Companion.create(
        () -> {
            return new StatisticsPresenterImpl(
                new StatisticsListener() {
                    @Override
                    public void onItems(final List items) {
                        adapter.setItems(items);
                    }

                    @Override
                    public void onFinish() {
                        finish();
                    }

                    @Override
                    public void onPage(final int position) {
                        viewModel.getValue().selectPage(position);
                    }

                    @Override
                    public void onFlag(final boolean visibility) {
                        // One flag drives both the visible and the enabled state of the
                        // controller's entry at index 0.
                        viewModel.getValue().setVisible(0, visibility);
                        viewModel.getValue().setEnabled(0, visibility);
                    }
                },
                ServiceLocator2.INSTANCE.getBridgeClient(),
                ServiceLocator2.INSTANCE.getOverrideStore(),
                ServiceLocator2.INSTANCE.getColorSource()
            );
        }
    );
    // endregion private field

    // region lifecycle
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.statistics_layout);
        ClickableViews.wrap(getRootView()).setOnClickListener(v -> getPresenter().onRootClicked());
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        getRecyclerView().setAdapter(adapter);
        // The controller is marked started before presenter.onCreate, because the presenter may
        // already call onPage or onFlag from its onCreate.
        getViewModel().setStarted(true);
        getPresenter().onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is torn down after the base class has handled destruction.
        getPresenter().onDestroy();
    }
    // endregion lifecycle

    private OnBoardingController getViewModel() {
        return viewModel.getValue();
    }

    private View getRootView() {
        return rootView.getValue();
    }

    private RecyclerView getRecyclerView() {
        return recyclerView.getValue();
    }

    private StatisticsPresenter getPresenter() {
        return presenter.getValue();
    }

    /**
     * Companion's constructor is private, so this is its only instance and the entry point for
     * Companion.start.
     */
    public static final Companion COMPANION = new Companion();
}
