/*
 * Client-side binder proxy for the ad overlay interface. Each method packs its arguments into a
 * data parcel from obtainData and sends it under a fixed transaction code, so the codes and
 * argument order must match the remote side exactly. Most calls go through transact and read
 * nothing back. isShowing and onSaveInstanceState use transactForReply instead, read the reply
 * parcel, and recycle it when done.
 */
package defpackage;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayProxy extends InterfaceProxy implements AdOverlay {
    AdOverlayProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final void onDestroy() {
        // Calls with no arguments send an empty data parcel, so only the transaction code, 9 here,
        // tells the remote side which event occurred.
        transact(9, obtainData());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, bundle);
        transact(1, data);
    }

    @Override
    public final void requestPermissions(int i, String[] strArr, int[] iArr) {
        // The request code, the permission names and the results are written in this order, and
        // the remote side must read them back in the same order under code 15.
        Parcel data = obtainData();
        data.writeInt(i);
        data.writeStringArray(strArr);
        data.writeIntArray(iArr);
        transact(15, data);
    }

    @Override
    public final void setViewState(WrappedObject wrappedObject) {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, wrappedObject);
        transact(13, data);
    }

    @Override
    public final boolean isShowing() {
        // The reply holds a single boolean, which is read and then returned after the reply parcel
        // is recycled.
        Parcel reply = transactForReply(11, obtainData());
        boolean g = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return g;
    }

    @Override
    public final void onPause() {
        transact(10, obtainData());
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        Parcel data = obtainData();
        data.writeInt(i);
        data.writeInt(i2);
        ParcelUtils.writeParcelable(data, intent);
        transact(12, data);
    }

    @Override
    public final void onResume() {
        transact(8, obtainData());
    }

    @Override
    public final void onStop() {
        transact(5, obtainData());
    }

    @Override
    public final void onStart() {
        transact(2, obtainData());
    }

    @Override
    public final void onRestart() {
        transact(14, obtainData());
    }

    @Override
    public final void onBackPressed() {
        transact(4, obtainData());
    }

    @Override
    public final void onLeave() {
        transact(3, obtainData());
    }

    @Override
    public final void onUserLeave() {
        transact(7, obtainData());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, bundle);
        Parcel reply = transactForReply(6, data);
        // A nonzero leading int means the remote side sent state back. That state is read into the
        // caller's bundle in place, so the caller's own object is changed and no new bundle is
        // returned.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }
}
