/*
 * Client-side Binder proxy for a rewarded-ad callback interface. Each method takes a parcel from
 * obtainParcel, writes its arguments if it has any, and sends the parcel through sendTransaction
 * under a fixed code. The seven methods use codes 1 to 7, each code once.
 */
package defpackage;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdCallbackProxy extends ProxyBase implements IRewardedAdCallback {
    RewardedAdCallbackProxy(IBinder iBinder) {
        // The descriptor string is passed to ProxyBase and identifies this interface to the
        // receiving side.
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final void onAdFailedToShow(int i) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        // Sent under code 4 with the int argument as the only payload.
        sendTransaction(4, parcel);
    }

    @Override
    public final void onUserEarnedReward(RewardParcel reward) {
        Parcel parcel = obtainParcel();
        // The reward goes through ParcelUtils.writeParcelable, while the metadata below is written
        // as a strong Binder interface, not as flattened data.
        ParcelUtils.writeParcelable(parcel, reward);
        sendTransaction(5, parcel);
    }

    @Override
    public final void onAdMetadataChanged(AdMetadata metadata) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, metadata);
        sendTransaction(3, parcel);
    }

    @Override
    public final void onAdOpened() {
        // Events with no arguments still send a parcel, so the transaction carries only what
        // obtainParcel has put in it.
        sendTransaction(7, obtainParcel());
    }

    @Override
    public final void onAdClosed() {
        sendTransaction(6, obtainParcel());
    }

    @Override
    public final void onAdShown() {
        sendTransaction(2, obtainParcel());
    }

    @Override
    public final void onVideoStart() {
        sendTransaction(1, obtainParcel());
    }
}
