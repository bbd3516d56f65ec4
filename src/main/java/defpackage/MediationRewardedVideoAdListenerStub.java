/*
 * Binder stub that receives rewarded-video mediation events over IPC and turns each transaction
 * code into a call on the listener methods a subclass implements. asInterface chooses between an
 * object living in the same process and a MediationRewardedVideoAdListenerProxy that forwards
 * calls to a remote binder. dispatchTransaction unmarshals each parcel in the order the sender
 * wrote it, checks that no data is left over, calls the matching handler, and writes a
 * no-exception header into the reply.
 */
package defpackage;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MediationRewardedVideoAdListenerStub extends InterfaceStub implements MediationRewardedVideoAdListener {
    public MediationRewardedVideoAdListenerStub() {
        // This descriptor must match the one the remote side writes and the one asInterface
        // queries, or local lookup and interface checks fail.
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    /**
     * A null binder yields null rather than a proxy.
     */
    public static MediationRewardedVideoAdListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        // When the binder lives in this process, queryLocalInterface returns the listener itself,
        // so calls skip marshalling; otherwise a proxy wraps the binder.
        if (queryLocalInterface instanceof MediationRewardedVideoAdListener) {
            return (MediationRewardedVideoAdListener) queryLocalInterface;
        }
        return new MediationRewardedVideoAdListenerProxy(iBinder);
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 1:
                // Each listener event starts with a strong binder, converted into a media-content
                // interface before any further fields are read.
                MediaContentStub w0 = MediaContentStub.Stub.asInterface(parcel.readStrongBinder());
                // Rejects a parcel that still holds unread bytes, so a sender writing more fields
                // than expected fails instead of being silently accepted.
                ParcelUtils.enforceNoDataAvail(parcel);
                onInitializationSucceeded(w0);
                break;
            case 2:
                MediaContentStub w02 = MediaContentStub.Stub.asInterface(parcel.readStrongBinder());
                // Codes 2 and 9 carry an int after the binder, passed on as the second argument.
                int readInt = parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                onInitializationFailed(w02, readInt);
                break;
            case 3:
                MediaContentStub w03 = MediaContentStub.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdLoaded(w03);
                break;
            case 4:
                MediaContentStub w04 = MediaContentStub.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdOpened(w04);
                break;
            case 5:
                MediaContentStub w05 = MediaContentStub.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                onVideoStarted(w05);
                break;
            case 6:
                MediaContentStub w06 = MediaContentStub.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdClosed(w06);
                break;
            case 7:
                MediaContentStub w07 = MediaContentStub.Stub.asInterface(parcel.readStrongBinder());
                // Reads the reward item through its CREATOR after the binder, matching the order
                // in which the sender wrote them.
                RewardItem rewardItem = (RewardItem) ParcelUtils.createParcelable(parcel, RewardItem.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onRewarded(w07, rewardItem);
                break;
            case 8:
                MediaContentStub w08 = MediaContentStub.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdLeftApplication(w08);
                break;
            case 9:
                MediaContentStub w09 = MediaContentStub.Stub.asInterface(parcel.readStrongBinder());
                int readInt2 = parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdFailedToLoad(w09, readInt2);
                break;
            case 10:
                MediaContentStub w010 = MediaContentStub.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                onVideoCompleted(w010);
                break;
            case 11:
                MediaContentStub w011 = MediaContentStub.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdImpression(w011);
                break;
            case 12:
                Bundle bundle = (Bundle) ParcelUtils.createParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            default:
                // Unknown codes return false and write nothing to the reply.
                return false;
        }
        // Reached only after a handled code; the reply begins with a no-exception header that the
        // calling side reads before any result.
        parcel2.writeNoException();
        return true;
    }
}
