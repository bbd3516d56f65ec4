/*
 * A binder stub that dispatches incoming transactions on this descriptor to the rewarded-ad load
 * callbacks. Code 1 signals a successful load, code 2 carries an int, and code 3 carries an
 * AdErrorParcel.
 */
package defpackage;

import android.os.Parcel;

public abstract class RewardedAdLoadCallbackStub extends InterfaceStub implements RewardedAdLoadCallback {
  public RewardedAdLoadCallbackStub() {
    // The descriptor string must match the one the calling side uses exactly.
    super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel source, Parcel reply, int flags) {
    switch (code) {
      case 1:
        onAdLoaded();
        reply.writeNoException();
        return true;
      case 2:
        int i = source.readInt();
        // After the argument is read, the parcel is checked for leftover data before the callback
        // runs.
        ParcelUtils.enforceNoDataAvail(source);
        onAdFailedToLoad(i);
        reply.writeNoException();
        return true;
      case 3:
        // Rebuilds the error object through AdErrorParcel.CREATOR before passing it to the
        // callback.
        AdErrorParcel error = (AdErrorParcel) ParcelUtils.createParcelable(source, AdErrorParcel.CREATOR);
        ParcelUtils.enforceNoDataAvail(source);
        onAdFailedToLoadWithError(error);
        reply.writeNoException();
        return true;
    }
    // Any other code returns false, reporting that this stub did not handle the transaction.
    return false;
  }
}
