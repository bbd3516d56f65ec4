/*
 * Client-side binder proxy for the rewarded video ad listener. Each callback fills a parcel from
 * obtainParcel and sends it with transact under a fixed code from 1 to 8, and those codes must
 * match the receiving stub's numbering. Only two callbacks carry data: the failure int under code
 * 7, and the reward item as a binder interface under code 5; the rest send empty parcels.
 */
package defpackage;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedVideoAdListenerProxy extends BaseInterfaceProxy implements RewardedVideoAdCallbacks {
    RewardedVideoAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override
    public final void onRewardedVideoAdFailed(int i) {
        Parcel data = obtainParcel();
        data.writeInt(i);
        transact(7, data);
    }

    @Override
    public final void onRewarded(RewardItemHandle rewardItem) {
        Parcel data = obtainParcel();
        // The reward item travels as an interface reference, so the receiver calls back into it
        // rather than getting a copy.
        ParcelUtils.writeInterface(data, rewardItem);
        transact(5, data);
    }

    @Override
    public final void onRewardedVideoAdOpened() {
        transact(4, obtainParcel());
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        transact(6, obtainParcel());
    }

    @Override
    public final void onRewardedVideoStarted() {
        transact(1, obtainParcel());
    }

    @Override
    public final void onRewardedVideoCompleted() {
        transact(2, obtainParcel());
    }

    @Override
    public final void onVideoAdLeftApplication() {
        transact(8, obtainParcel());
    }

    @Override
    public final void onRewardedVideoAdLoaded() {
        transact(3, obtainParcel());
    }
}
