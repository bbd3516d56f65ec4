/*
 * Contract for deciding whether the store screen may be opened and for opening it, with listeners
 * that are told when the inputs to that decision change. Only OK_TO_BE_STARTED allows start; each
 * KO value names a reason for refusal.
 */
package com.zalnelia.android.browser.store_activity;

import android.app.Activity;

import defpackage.EnumEntries2;

import kotlin.enums.EnumEntries;

public interface StoreStarter {

  void start(Activity activity);

  StartStatus getStatus();

  void addListener(OnChangeListener listener);

  void removeListener(OnChangeListener listener);

  public interface OnChangeListener {

    void onChanged();
  }

  public enum StartStatus {
    OK_TO_BE_STARTED,
    KO_FULL_VERSION_NOT_INITIALIZED,
    KO_FULL_VERSION_NOT_AVAILABLE_TO_PURCHASE,
    KO_FULL_VERSION_UNLOCKED,
    KO_NO_PICKER_PRODUCT_FULL_VERSION,
    KO_NO_PICKER_PRODUCT_FULL_VERSION_DETAILS;

    /**
     * The entries list is built from values(), so it follows the declaration order above.
     */
    private static final EnumEntries entries = EnumEntries2.enumEntries(values());

    private StartStatus() {
    }

    public boolean isOkToBeStarted() {
      return this == OK_TO_BE_STARTED;
    }
  }
}
