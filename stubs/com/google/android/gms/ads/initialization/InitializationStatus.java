package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Mobile Ads SDK's InitializationStatus. The stand-in has no mediation adapters,
 * so the status has nothing to report beyond its own arrival.
 */
public interface InitializationStatus {
}
