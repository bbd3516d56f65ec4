/*
 * Drives the purchase button for the product at the current picker position. It labels the button
 * for a free trial or the default offer, starts a purchase on click, and tears the picker down
 * once the full version is unlocked. The billing and location listeners are added on attach and
 * removed on detach. While attached, a location change relabels the button, and a billing change
 * that shows the full version unlocked triggers reset. In on-boarding mode, clicks are also
 * reported to the navigator.
 */
package com.zalnelia.android.browser.store_picker_view;

import com.zalnelia.android.sdk.view_page_stack.PageStack;

import defpackage.AdConfig;
import defpackage.BillingApi;
import defpackage.DialogAction;
import defpackage.FeatureEventListener;
import defpackage.FullVersionManager;
import defpackage.LocationStore;
import defpackage.NoWhenBranchException;
import defpackage.PresenterLifecycle;
import defpackage.ProductBrowserManager;
import defpackage.ProductInfo;
import defpackage.SignalProvider;
import defpackage.StringIds2;
import defpackage.StorePickerViewContract;

public final class StorePickerPresenter implements PresenterLifecycle {

  private final StorePickerViewContract view;
  private final FeatureEventListener onBoardingNavigator;
  private final FullVersionManager billingClient;
  private final ProductBrowserManager productPicker;
  private final StorePickerView.PickerMode pickerMode;
  private final AdConfig pickerState;
  private final PageStack pageStack;
  private final LocationStore locationStore;
  private final SignalProvider stringResolver;
  /**
   * Both listeners are built once in the constructor, so the exact same instances registered on
   * attach can be removed on detach.
   */
  private final FullVersionManager.Listener billingListener;
  private final LocationStore.Listener locationListener;

  /**
   * Static entry points that let the anonymous listeners call the private reset and updateTitle.
   */
  public static final void onBillingChanged(StorePickerPresenter presenter) {
    presenter.reset();
  }

  public static final FullVersionManager getBillingClient(StorePickerPresenter presenter) {
    return presenter.billingClient;
  }

  public static final void onLocationChanged(StorePickerPresenter presenter) {
    presenter.updateTitle();
  }

  public StorePickerPresenter(
      StorePickerViewContract view,
      FeatureEventListener onBoardingNavigator,
      FullVersionManager billingClient,
      ProductBrowserManager productPicker,
      StorePickerView.PickerMode pickerMode,
      AdConfig pickerState,
      PageStack pageStack,
      LocationStore pickerLocationStore,
      SignalProvider stringResolver
  ) {
    this.view = view;
    this.onBoardingNavigator = onBoardingNavigator;
    this.billingClient = billingClient;
    this.productPicker = productPicker;
    this.pickerMode = pickerMode;
    this.pickerState = pickerState;
    this.pageStack = pageStack;
    this.locationStore = pickerLocationStore;
    this.stringResolver = stringResolver;
    this.billingListener = createBillingListener();
    this.locationListener = createLocationListener();
  }

  /**
   * Resets and clears the picker state and the location store, empties the page stack, then
   * dismisses the view.
   */
  private final void reset() {
    pickerState.reset();
    pickerState.clear();
    locationStore.reset();
    pageStack.clear();
    view.dismiss();
  }

  /**
   * Can be null when the picker has no product at the current location.
   */
  private final ProductInfo findPickerProduct() {
    return productPicker.getProduct(getPickerLocation());
  }

  private final String getSelectedProductId() {
    final ProductInfo info = findPickerProduct();
    return info != null ? info.getProductId() : null;
  }

  private final ProductBrowserManager.PickerPosition getPickerLocation() {
    return locationStore.getPickerLocation();
  }

  /**
   * Returns null when there is no billing product or the product is IN_APP. For SUBS, it scans
   * offers and their phases in order and returns the first phase priced at 0 micros. Example:
   * phases [0, 4990000] micros give the first phase. Any other product type throws
   * NoWhenBranchException.
   */
  private final BillingApi.ProductDetail.SubscriptionPhase findFreeTrialPhase() {
    final FullVersionManager.FullVersionProduct product = getBillingProduct();
    if (product == null) {
      return null;
    }
    final BillingApi.ProductDetail productDetail = product.getProductDetail();
    switch (productDetail.getProductType()) {
      case IN_APP:
        return null;
      case SUBS:
        for (BillingApi.ProductDetail.SubscriptionOffer subscriptionOffer : (Iterable<BillingApi.ProductDetail.SubscriptionOffer>) productDetail.getSubscriptionOffers()) {
          final Iterable<BillingApi.ProductDetail.SubscriptionPhase> subscriptionPhases = (Iterable<BillingApi.ProductDetail.SubscriptionPhase>) subscriptionOffer.getSubscriptionPhases();
          for (BillingApi.ProductDetail.SubscriptionPhase subscriptionPhase : subscriptionPhases) {
            if (subscriptionPhase.getPriceAmountMicros() == 0L) {
              return subscriptionPhase;
            }
          }
        }
        return null;
      default:
        throw new NoWhenBranchException();
    }
  }

  private final boolean hasFreeTrial() {
    return findFreeTrialPhase() != null;
  }

  private final FullVersionManager.FullVersionProduct getBillingProduct() {
    final String productId = getSelectedProductId();
    if (productId == null) {
      return null;
    }
    return billingClient.getProduct(productId);
  }

  /**
   * The label depends on the product at the current location, so it must be recomputed whenever
   * the location changes.
   */
  private final String getButtonTitle() {
    return resolveString(hasFreeTrial() ? StringIds2.storeButtonFreeTrial : StringIds2.storeButtonDefault);
  }

  private final FullVersionManager.Listener createBillingListener() {
    return new FullVersionManager.Listener() {
      @Override
      public void onChanged() {
        // Billing changes that do not leave the full version unlocked are ignored here.
        if (StorePickerPresenter.getBillingClient(StorePickerPresenter.this).isFullVersionUnlocked()) {
          StorePickerPresenter.onBillingChanged(StorePickerPresenter.this);
        }
      }
    };
  }

  private final LocationStore.Listener createLocationListener() {
    return new LocationStore.Listener() {
      @Override
      public void onChanged() {
        StorePickerPresenter.onLocationChanged(StorePickerPresenter.this);
      }
    };
  }

  private final String resolveString(int resId) {
    // Resolves a string resource id through stringResolver.getSignalType.
    return stringResolver.getSignalType(resId);
  }

  private final void updateTitle() {
    view.setButtonTitle(getButtonTitle());
  }

  private final void refreshTitle() {
    updateTitle();
  }

  /**
   * If the full version is already unlocked, on-boarding mode reports a skip with
   * FULL_VERSION_ALREADY_UNLOCKED, and then reset runs without a purchase. Otherwise, on-boarding
   * mode reports a top or bottom click first. That report is sent even when no product id is found
   * afterwards, in which case reset runs instead of a purchase.
   */
  @Override
  public void onButtonClicked() {
    if (billingClient.isFullVersionUnlocked()) {
      if (pickerMode == StorePickerView.PickerMode.ON_BOARDING) {
        onBoardingNavigator.onPurchaseSkipped(DialogAction.DismissReason.FULL_VERSION_ALREADY_UNLOCKED);
      }
      reset();
      return;
    }
    if (pickerMode == StorePickerView.PickerMode.ON_BOARDING) {
      final ProductBrowserManager.PickerPosition pickerLocation = getPickerLocation();
      switch (pickerLocation) {
        case TOP:
          onBoardingNavigator.onTopPlanPurchaseClicked();
          break;
        case BOTTOM:
          onBoardingNavigator.onBottomPlanPurchaseClicked();
          break;
        default:
          throw new NoWhenBranchException();
      }
    }
    final String productId = getSelectedProductId();
    if (productId == null) {
      reset();
      return;
    }

    // Mask 4: the fourth argument takes its default value.
    FullVersionManager.DefaultImpls.purchase(billingClient, view.getActivity(), productId, null, 4, null);
  }

  /**
   * Registers the listeners, then sets the label. Reset runs here if the full version is already
   * unlocked, because the billing listener only reacts to changes made after registration.
   */
  @Override
  public void onAttachedToWindow() {
    billingClient.addListener(billingListener);
    locationStore.addListener(locationListener);
    refreshTitle();
    if (billingClient.isFullVersionUnlocked()) {
      reset();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    // Removes the same listener instances that onAttachedToWindow added.
    billingClient.removeListener(billingListener);
    locationStore.removeListener(locationListener);
  }
}
