package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Stand-in for the Mobile Ads SDK's OnUserEarnedRewardListener: told when the user has watched a
 * rewarded ad far enough to earn its reward.
 */
public interface OnUserEarnedRewardListener {

    void onUserEarnedReward(RewardItem reward);
}
