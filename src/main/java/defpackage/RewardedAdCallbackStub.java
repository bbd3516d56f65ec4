/*
 * Receiving side of a binder interface for rewarded-ad callbacks. dispatchTransaction turns each
 * incoming transaction code into a call on one of the callback methods that subclasses implement.
 */
package defpackage;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardedAdCallbackStub extends InterfaceStub implements RewardedAdCallback {
  public RewardedAdCallbackStub() {
    super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int flags) {
    switch (code) {
      case 1:
        onRewardedAdOpened();
        break;
      case 2:
        onRewardedAdClosed();
        break;
      case 3:
        // Uses the same-process implementation when queryLocalInterface returns a RewardItem,
        // otherwise wraps the binder in a proxy; a null binder passes null to the callback.
        final IBinder binder = parcel.readStrongBinder();
        RewardItem proxy;
        if (binder == null) {
          proxy = null;
        } else {
          final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
          if (queryLocalInterface instanceof RewardItem) {
            proxy = (RewardItem) queryLocalInterface;
          } else {
            proxy = new RewardItemProxy(binder);
          }
        }
        // Runs after the arguments are read and before the callback, as for codes 4 and 5.
        ParcelUtils.enforceNoDataAvail(parcel);
        onUserEarnedReward(proxy);
        break;
      case 4:
        int int1 = parcel.readInt();
        ParcelUtils.enforceNoDataAvail(parcel);
        onRewardedAdFailedToShow(int1);
        break;
      case 5:
        AdMetadataParcel adMetadataParcel = (AdMetadataParcel) ParcelUtils.readParcelable(parcel, AdMetadataParcel.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        onAdMetadataChanged(adMetadataParcel);
        break;
      case 6:
        onVideoStarted();
        break;
      case 7:
        onVideoCompleted();
        break;
      // Unknown codes return false without writing a reply.
      default:
        return false;
    }
    // Each handled code writes a no-exception header to the reply before reporting success.
    parcel2.writeNoException();
    return true;
  }
}
