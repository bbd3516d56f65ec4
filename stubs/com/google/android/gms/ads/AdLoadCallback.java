package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's AdLoadCallback: the end of a full-screen ad's load, with the
 * ad or with the error.
 */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
