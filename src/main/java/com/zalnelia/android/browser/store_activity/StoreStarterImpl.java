/*
 * Decides whether the store can be opened by querying the full-version manager and the product
 * picker, and relays any change in either of them to its own listeners. The constructor registers
 * four hooks: a change listener and an init-state listener on each source. All four notify every
 * registered OnChangeListener, without looking at what changed. start uses getStatus as its guard
 * and only launches StoreActivity when the status is OK.
 */
package com.zalnelia.android.browser.store_activity;

import android.app.Activity;

import defpackage.FullVersionManager;
import defpackage.InitStateSource;
import defpackage.ProductBrowserListeners;
import defpackage.ProductBrowserManager;
import defpackage.ProductInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class StoreStarterImpl implements StoreStarter {

  private final FullVersionManager billingClient;
  private final ProductBrowserManager productPicker;
  /**
   * Holds each OnChangeListener at most once, because addListener skips duplicates. Listeners are
   * notified in the order they were added.
   */
  private final ArrayList listeners;

  public StoreStarterImpl(FullVersionManager billingClient, ProductBrowserManager productPicker) {
    this.billingClient = billingClient;
    this.productPicker = productPicker;
    this.listeners = new ArrayList();
    // Registration happens in the constructor, so the instance relays changes as soon as it is
    // built.
    billingClient.addListener(createBillingListener());
    final StoreStarterImpl self = this;
    billingClient.addInitStateListener(state -> notifyBillingStateChanged(self, state));
    productPicker.addListener(createProductsListener());
    productPicker.addInitStateListener(state -> notifyProductsChanged(self, state));
  }

  /**
   * The init-state value is ignored; any init-state change notifies every listener.
   * notifyProductsChanged does the same for the picker.
   */
  private static final void notifyBillingStateChanged(StoreStarterImpl self, InitStateSource success) {
    Iterator<StoreStarter.OnChangeListener> iterator = self.listeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onChanged();
    }
  }

  private static final void notifyProductsChanged(StoreStarterImpl self, InitStateSource success) {
    Iterator<StoreStarter.OnChangeListener> iterator = self.listeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onChanged();
    }
  }

  public static final ArrayList getListeners(StoreStarterImpl self) {
    return self.listeners;
  }

  private final FullVersionManager.Listener createBillingListener() {
    return new FullVersionManager.Listener() {
      @Override
      public void onChanged() {
        // Runs the base Listener's own onChanged before relaying to this instance's listeners.
        super.onChanged();
        Iterator iterator = StoreStarterImpl.getListeners(StoreStarterImpl.this).iterator();
        while (iterator.hasNext()) {
          ((StoreStarter.OnChangeListener) iterator.next()).onChanged();
        }
      }
    };
  }

  private final ProductBrowserListeners.Listener createProductsListener() {
    return new ProductBrowserListeners.Listener() {
      @Override
      public void onChanged() {
        Iterator iterator = StoreStarterImpl.getListeners(StoreStarterImpl.this).iterator();
        while (iterator.hasNext()) {
          ((StoreStarter.OnChangeListener) iterator.next()).onChanged();
        }
      }
    };
  }

  @Override
  public void start(Activity activity) {
    // The status is computed again at call time. Any KO value throws, for example "Status:
    // KO_FULL_VERSION_UNLOCKED" once the full version is owned.
    final StartStatus status = getStatus();
    if (status != StartStatus.OK_TO_BE_STARTED) {
      throw new IllegalStateException(("Status: " + status).toString());
    }
    StoreActivity.companion.start(activity);
  }

  @Override
  public StartStatus getStatus() {
    if (billingClient.getInitState() != InitStateSource.Status2.INITIALIZED) {
      return StartStatus.KO_FULL_VERSION_NOT_INITIALIZED;
    }
    if (!billingClient.isAvailableToPurchase()) {
      return StartStatus.KO_FULL_VERSION_NOT_AVAILABLE_TO_PURCHASE;
    }
    if (billingClient.isFullVersionUnlocked()) {
      return StartStatus.KO_FULL_VERSION_UNLOCKED;
    }
    final Iterable<ProductBrowserManager.PickerPosition> entries = (Iterable<ProductBrowserManager.PickerPosition>) ProductBrowserManager.PickerPosition.getEntries();
    for (ProductBrowserManager.PickerPosition pickerPosition : entries) {
      final ProductInfo info = productPicker.getProduct(pickerPosition);
      if (info == null) {
        return StartStatus.KO_NO_PICKER_PRODUCT_FULL_VERSION;
      }
      if (billingClient.getProduct(info.getProductId()) == null) {
        return StartStatus.KO_NO_PICKER_PRODUCT_FULL_VERSION_DETAILS;
      }
    }
    return StartStatus.OK_TO_BE_STARTED;
  }

  @Override
  public void addListener(OnChangeListener listener) {
    // The duplicate check uses equals, so adding the same listener twice leaves one entry and one
    // notification per change.
    if (listeners.contains(listener)) {
      return;
    }
    listeners.add(listener);
  }

  @Override
  public void removeListener(OnChangeListener listener) {
    // Removing a listener that was never added changes nothing.
    listeners.remove(listener);
  }
}
