package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's AdListener: what a banner reports. With the stand-in every
 * load ends in onAdFailedToLoad.
 */
public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdSwipeGestureClicked() {
    }
}
