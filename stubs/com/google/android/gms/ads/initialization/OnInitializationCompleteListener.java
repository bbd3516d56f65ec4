package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener: told once initialization
 * has ended.
 */
public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
