/*
 * Turns host lifecycle callbacks into LifecycleEvent dispatches on an EventDispatcher and drives a
 * PageStack. onPreCreate attaches the host component to the dispatcher and onDestroy detaches it.
 * When the view is ready, onCreate subscribes to theme changes, applies the current theme and
 * pushes a default page if the stack is empty. navigateBack pops a page with a fade, or on the
 * last page clears everything and finishes the view.
 */
package defpackage;

import android.os.Bundle;

import com.zalnelia.android.sdk.view_page_stack.PageAnimation;
import com.zalnelia.android.sdk.view_page_stack.PageStack;

public final class PagePresenter implements LifecycleDelegate {

    private final NavigationCallbacks view;
    private final FeatureEventListener toolbar;
    private final PageActions analytics;
    private final EventDispatcher store;
    private final AdConfig router;
    private final PageResources resources;
    private final PageStack pageStack;
    private final LifecycleHost dataSource;
    /**
     * Kept in a field so that onDestroy removes the same instance that onCreate added.
     */
    private final LifecycleHost.LifecycleCallback backCallback;

    public PagePresenter(
            final NavigationCallbacks nativeFrameLayout,
            final FeatureEventListener topBarView,
            final PageActions navigationEvents,
            final EventDispatcher pickerStore,
            final AdConfig router,
            final PageResources pageFactory,
            final PageStack pageStack,
            final LifecycleHost pickerDataSource
    ) {
        view = nativeFrameLayout;
        toolbar = topBarView;
        analytics = navigationEvents;
        store = pickerStore;
        this.router = router;
        resources = pageFactory;
        this.pageStack = pageStack;
        dataSource = pickerDataSource;
        backCallback = createBackCallback();
    }

    private final LifecycleHost.LifecycleCallback createBackCallback() {
        return new LifecycleHost.LifecycleCallback() {
            @Override
            public void onThemeChanged() {
                PagePresenter.refreshFrom(PagePresenter.this);
            }
        };
    }

    private final void refresh() {
        bindState();
    }

    /**
     * Runs from onCreate and again whenever the data source reports a theme change.
     */
    private final void bindState() {
        final PickerState state = dataSource.getCurrentTheme();
        // The theme's window colour goes behind the pages; a light theme gets dark bar icons.
        view.setTitle(state.getWindowColor());
        view.setSubtitle(!state.isDark());
    }

    @Override
    public final void onStart() {
        store.dispatch(LifecycleBridge.LifecycleEvent.OnStart.INSTANCE);
    }

    @Override
    public final void navigateBack() {
        // Popups are dismissed and analytics flushed before either branch below.
        toolbar.dismissPopups();
        analytics.flush();
        // A size of 0 or 1 leaves nothing to go back to, so the stack is cleared, the toolbar
        // hidden and the host finished instead of popping; with 3 pages, one pop leaves 2.
        if (pageStack.size() <= 1) {
            pageStack.clear();
            toolbar.hide();
            router.clearBackStack();
            view.finish();
            return;
        }
        pageStack.pop(
            new PageAnimation.FadeOut(
                280L,
                Interpolators.Companion.standard(),
                0.0f,
                0.0f,
                12,
                null
            )
        );
    }

    @Override
    public final void onStop() {
        store.dispatch(LifecycleBridge.LifecycleEvent.OnStop.INSTANCE);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        store.dispatch(new LifecycleBridge.LifecycleEvent.OnCreate(bundle));
        // If the view is not ready, only the event is dispatched and a loading state shown; no
        // theme listener is added and no page is pushed.
        if (!view.isReady()) {
            view.showLoading();
            return;
        }
        dataSource.addListener(backCallback);
        refresh();
        // The default page is pushed without animation and only onto an empty stack, so pages
        // already on the stack are left as they are.
        if (PageStack.DefaultImpls.isEmpty(pageStack, null, 1, null)) {
            pageStack.push(resources.createPage(PageKey.DEFAULT), PageAnimation.NoneInAnimation.instance);
        }
    }

    @Override
    public void onDestroy() {
        store.dispatch(LifecycleBridge.LifecycleEvent.OnDestroy.INSTANCE);
        // Unsubscribes the same callback that was added in onCreate.
        dataSource.removeListener(backCallback);
        store.detach(view.getHostComponent());
    }

    @Override
    public void onPause() {
        store.dispatch(LifecycleBridge.LifecycleEvent.OnPause.INSTANCE);
    }

    @Override
    public void onResume() {
        store.dispatch(LifecycleBridge.LifecycleEvent.OnResume.INSTANCE);
    }

    @Override
    public void onPreCreate() {
        store.attach(view.getHostComponent());
    }

    /**
     * Static entry used by the anonymous theme callback; it does the same as refresh.
     */
    public static final void refreshFrom(final PagePresenter pageActionsHandler) {
        pageActionsHandler.bindState();
    }
}
