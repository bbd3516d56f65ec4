package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's OnPaidEventListener: told what a shown ad earned.
 */
public interface OnPaidEventListener {

    void onPaidEvent(AdValue value);
}
