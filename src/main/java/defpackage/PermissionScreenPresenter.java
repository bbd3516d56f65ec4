/*
 * Presenter for a permission step of onboarding. On attach it registers a lifecycle observer,
 * queues a startup page action and pushes the current stage and item list to the view; every
 * resume repeats those three steps. onStart and onPause decide whether to push the next onboarding
 * page or to reset the tabs, clear the page stack and close the view, and both decisions depend on
 * the grant state and on canProceed. The permission grant read from permissionPolicy.isGranted
 * drives the stage, the list layout and the branches taken.
 */
package defpackage;

import android.app.Activity;
import com.zalnelia.android.sdk.view_page_stack.PageStack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PermissionScreenPresenter implements PermissionScreenActions {
    private final NavigationBarDetector permissionChecker;
    private final LifecycleBridge.LifecycleObserver listener;
    private final PageResources resourceProvider;
    private final UrlProvider repository;
    private final SignalProvider navigator;
    private final LifecycleHost config;
    private final PageStack pageStack;
    private final BillingController permissionPolicy;
    private final PageActions permissionState;
    private final PermissionScreenView view;
    private final LifecycleBridge lifecycleRegistry;
    private final ProductBrowserManager itemProvider;
    private final FullVersionManager stepper;
    private final FeatureEventListener router;
    private final OverrideStore settingsStore;
    private final AdConfig tabController;
    private final InsetsHelper insetsHelper;

    public PermissionScreenPresenter(PermissionScreenView view, FeatureEventListener router, NavigationBarDetector permissionChecker, InsetsHelper insetsHelper, PageActions permissionState, BillingController permissionPolicy, FullVersionManager stepper, ProductBrowserManager itemProvider, LifecycleBridge lifecycleRegistry, PageResources resourceProvider, AdConfig tabController, PageStack pageStack, OverrideStore settingsStore, UrlProvider repository, SignalProvider navigator, LifecycleHost config) {
        this.view = view;
        this.router = router;
        this.permissionChecker = permissionChecker;
        this.insetsHelper = insetsHelper;
        this.permissionState = permissionState;
        this.permissionPolicy = permissionPolicy;
        this.stepper = stepper;
        this.itemProvider = itemProvider;
        this.lifecycleRegistry = lifecycleRegistry;
        this.resourceProvider = resourceProvider;
        this.tabController = tabController;
        this.pageStack = pageStack;
        this.settingsStore = settingsStore;
        this.repository = repository;
        this.navigator = navigator;
        this.config = config;
        // Created once here, so onAttachedToWindow and onDetachedFromWindow add and remove the
        // same observer instance.
        this.listener = createListener();
    }

    /**
     * Despite its name, this helper pushes the current stage to the view.
     */
    public static final void access$onPermissionDeniedCallback(PermissionScreenPresenter permissionScreenPresenter) {
        permissionScreenPresenter.showPermissionDialog();
    }

    /**
     * Despite its name, this helper rebuilds the item list.
     */
    public static final void access$onPermissionDismissedCallback(PermissionScreenPresenter permissionScreenPresenter) {
        permissionScreenPresenter.refreshContent();
    }

    /**
     * Despite its name, this helper only queues the startup page action.
     */
    public static final void access$onPermissionGrantedCallback(PermissionScreenPresenter permissionScreenPresenter) {
        permissionScreenPresenter.requestStartupPermission();
    }

    private final PermissionStage getPermissionStage() {
        return this.permissionPolicy.isGranted() ? PermissionStage.POST_PERMISSION : PermissionStage.PRE_PERMISSION;
    }

    private final LifecycleBridge.LifecycleObserver createListener() {
        return new LifecycleBridge.LifecycleObserver() {
            @Override
            public void onEvent(LifecycleBridge.LifecycleEvent event) {
                super.onEvent(event);
                // On each resume it refreshes the stage, then the items, then the startup action,
                // in that order; other lifecycle events only reach the base handler.
                if (Checks.areEqual(event, LifecycleBridge.LifecycleEvent.OnResume.INSTANCE)) {
                    PermissionScreenPresenter.access$onPermissionDeniedCallback(PermissionScreenPresenter.this);
                    PermissionScreenPresenter.access$onPermissionDismissedCallback(PermissionScreenPresenter.this);
                    PermissionScreenPresenter.access$onPermissionGrantedCallback(PermissionScreenPresenter.this);
                }
            }
        };
    }

    /**
     * Fails fast on an uninitialized or locked stepper or a disabled settings store. After that,
     * every picker position must have product info whose id the stepper can find; one missing
     * entry returns false.
     */
    private final boolean canProceed() {
        if (!this.stepper.isInitialized()) {
            return false;
        }
        if (this.stepper.isLocked()) {
            return false;
        }
        if (!this.settingsStore.isEnabled()) {
            return false;
        }
        for (ProductBrowserManager.PickerPosition pickerPosition : ProductBrowserManager.PickerPosition.getEntries()) {
            ProductInfo productInfo = this.itemProvider.getProductInfo(pickerPosition);
            if (productInfo == null) {
                return false;
            }
            if (this.stepper.findProduct(productInfo.getId()) == null) {
                return false;
            }
        }
        // If PickerPosition had no entries, the loop would be skipped and the result would rest on
        // the first three checks alone.
        return true;
    }

    private final List buildItems() {
        ArrayList items = new ArrayList();
        // Only before the grant does the list get a height spacer sized to the visible area.
        if (!this.permissionPolicy.isGranted()) {
            Activity activity = this.view.getActivity();
            NavigationBarDetector.Result navigationBar = this.permissionChecker.detect(activity);
            float minHeight = this.view.dpToPx(350.0f);
            float maxHeight = this.view.dpToPx(600.0f);
            // Screen height minus 306 dp of fixed chrome and the status bar.
            float availableHeight = (this.view.getScreenHeight() - this.view.dpToPx(306.0f)) - this.insetsHelper.getStatusBarHeight(activity);
            int navigationBarSize;
            // A navigation bar on the left or at the bottom is subtracted; one on the right, or
            // none, subtracts nothing.
            switch (navigationBar.getPosition()) {
                case LEFT:
                case BOTTOM:
                    navigationBarSize = navigationBar.getSize();
                    break;
                case RIGHT:
                case NONE:
                    navigationBarSize = 0;
                    break;
                default:
                    throw new NoWhenBranchException();
            }
            // Assuming dpToPx maps one dp to one pixel, a 1920 screen with a 60 status bar and a
            // 120 bottom bar gives 1920-306-60-120 = 1434, clamped into 350..600 to give 600.
            items.add(new PageHeightModel(RangeClamp.clamp(availableHeight - navigationBarSize, minHeight, maxHeight)));
        }
        String stringResource = getStringResource(this.permissionPolicy.isGranted() ? StringIds2.titleAfterPermission : StringIds2.titleBeforePermission);
        TopBarItem topBarItem = new TopBarItem();
        SpacerItem.Companion spacer = SpacerItem.Companion;
        // Final order: top bar, 40 spacer, title, 2 spacer, the optional height model, 88 spacer,
        // footer.
        return ListUtils.plus(ListUtils.plus(ListUtils.listOf(topBarItem, spacer.create(-1.0f, 40.0f), new TitleItem(stringResource), spacer.create(-1.0f, 2.0f)), items), ListUtils.listOf(spacer.create(-1.0f, 88.0f), FooterItem.INSTANCE));
    }

    private final String getStringResource(int resId) {
        return this.navigator.getString(resId);
    }

    private final void requestStartupPermission() {
        // Runs only after the grant and only while no page actions are pending, so repeated
        // resumes do not queue duplicates.
        if (!this.permissionPolicy.isGranted() || !((Collection) this.permissionState.getActions()).isEmpty()) {
            return;
        }
        // The home URL depends on whether the current theme is dark.
        String label = this.repository.getUrlBuilder().buildHomeUrl(this.config.getCurrentTheme().isDark());
        this.permissionState.add(new PageActions.PageActionsListener(label, true));
    }

    private final void showPermissionDialog() {
        this.view.setStage(getPermissionStage());
    }

    private final void refreshAll() {
        showPermissionDialog();
        refreshContent();
    }

    private final void refreshContent() {
        this.view.setItems(buildItems());
    }

    @Override
    public void onStart() {
        if (this.permissionPolicy.isGranted()) {
            // Pending page actions are dropped before deciding whether to move on.
            this.permissionState.clear();
            if (canProceed()) {
                this.router.onSetupComplete();
                this.pageStack.push(this.resourceProvider.createPage(OnBoardingSeventhPageViewModel.INSTANCE), PageAnimations.Companion.defaultAnimation());
            } else {
                this.router.onSetupIncomplete();
                this.tabController.resetTabs();
                this.tabController.resetSelection();
                this.pageStack.clear();
                this.view.close();
            }
        } else {
            // Without the grant, it only reports the request and asks the policy to request a
            // grant.
            this.router.onRequestPermission();
            this.permissionPolicy.requestGrant();
        }
    }

    @Override
    public void onPause() {
        // Unlike onStart, this path ignores the grant state and leaves pending page actions in
        // place, but otherwise makes the same proceed-or-reset choice.
        this.router.onRetry();
        if (canProceed()) {
            this.pageStack.push(this.resourceProvider.createPage(OnBoardingSeventhPageViewModel.INSTANCE), PageAnimations.Companion.defaultAnimation());
        } else {
            this.router.onSetupIncomplete();
            this.tabController.resetTabs();
            this.tabController.resetSelection();
            this.pageStack.clear();
            this.view.close();
        }
    }

    @Override
    public void onAttachedToWindow() {
        // The observer is added before the first refresh; from then on, each resume triggers the
        // same refresh sequence as this one.
        this.lifecycleRegistry.addObserver(this.listener);
        requestStartupPermission();
        refreshAll();
    }

    @Override
    public void onDetachedFromWindow() {
        // Must pair with onAttachedToWindow, or the lifecycle registry keeps calling into a
        // detached presenter.
        this.lifecycleRegistry.removeObserver(this.listener);
    }
}
