/*
 * Client-side binder proxy for the mediation adapter listener interface. Each callback packs its
 * arguments into a parcel from obtainParcel, in declaration order, and sends it with transact
 * using a fixed transaction code. The codes and write order must match the receiving stub exactly,
 * or the other side decodes the wrong method or misreads the arguments. For example,
 * onErrorWithMessage(3, "x") writes the int 3, then the string "x", and sends code 22.
 */
package defpackage;

import android.os.IBinder;
import android.os.Parcel;

public final class MediationAdapterListenerProxy extends BaseInterfaceProxy implements MediationAdapterCallbacks {
    MediationAdapterListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public final void onAdOpened() {
        // Callbacks without arguments send an empty parcel with only their code.
        transact(20, obtainParcel());
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        Parcel data = obtainParcel();
        data.writeInt(i);
        transact(3, data);
    }

    @Override
    public final void onAppEvent(AppEventHandler handler, String str) {
        Parcel data = obtainParcel();
        // The handler goes across as a binder interface, so the receiver gets a reference that
        // calls back into this process, not a copy.
        ParcelUtils.writeInterface(data, handler);
        data.writeString(str);
        transact(10, data);
    }

    @Override
    public final void onAdClosed() {
        transact(15, obtainParcel());
    }

    @Override
    public final void onAdLeftApplication() {
        transact(13, obtainParcel());
    }

    @Override
    public final void onCustomEvent(String str) {
        Parcel data = obtainParcel();
        data.writeString(str);
        transact(21, data);
    }

    @Override
    public final void onAdMetadata(AdInfoParcel info) {
        Parcel data = obtainParcel();
        // Metadata goes across as a Parcelable. Code 24 here differs from code 23 in
        // onAdMetadataUpdated, even though both carry the same type.
        ParcelUtils.writeParcelable(data, info);
        transact(24, data);
    }

    @Override
    public final void onAdLoaded() {
        transact(1, obtainParcel());
    }

    @Override
    public final void onAdClicked() {
        transact(2, obtainParcel());
    }

    @Override
    public final void onAdResponse(AdResponseHandle response) {
        Parcel data = obtainParcel();
        // Sent as a binder interface under code 16.
        ParcelUtils.writeInterface(data, response);
        transact(16, data);
    }

    @Override
    public final void onInitError(int i) {
        throw null;
    }

    @Override
    public final void onErrorWithMessage(int i, String str) {
        Parcel data = obtainParcel();
        data.writeInt(i);
        data.writeString(str);
        transact(22, data);
    }

    @Override
    public final void onAppEventWithValue(String str, String str2) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        transact(9, data);
    }

    @Override
    public final void onAdImpression() {
        transact(4, obtainParcel());
    }

    @Override
    public final void onVideoPlayed() {
        transact(8, obtainParcel());
    }

    @Override
    public final void onAdStarted() {
        transact(6, obtainParcel());
    }

    @Override
    public final void onAdCompleted() {
        transact(5, obtainParcel());
    }

    @Override
    public final void onAdMetadataUpdated(AdInfoParcel info) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, info);
        transact(23, data);
    }

    @Override
    public final void onAdExpired() {
        transact(11, obtainParcel());
    }

    @Override
    public final void onAdRequestResult(AdRequestResultHandle result) {
        throw null;
    }

    @Override
    public final void onAdVisibility() {
        transact(18, obtainParcel());
    }
}
