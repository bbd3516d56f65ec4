/*
 * Binder proxy tied to the IAdLoader interface token. stopRequest writes the request into a parcel
 * from the base class and sends it with transaction code 1 through transactOneway.
 */
package defpackage;

import android.os.IBinder;
import android.os.Parcel;

public final class AdLoaderProxy extends ProxyBase implements AdInfoService {
    AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void stopRequest(AdRequest adRequest) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, adRequest);
        transactOneway(1, obtainParcel);
    }
}
