package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the Mobile Ads SDK's RewardItem: what a rewarded ad gives. The stand-in never fills
 * a rewarded ad, so no reward is ever handed out.
 */
public interface RewardItem {
}
