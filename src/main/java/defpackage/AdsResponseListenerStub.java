/*
 * Binder stub that picks an incoming transaction by code: 1 reads a ParcelFileDescriptor, 2 reads
 * an AdsResponse. It checks that no data is left over, then hands the value to the abstract
 * callback.
 */
package defpackage;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class AdsResponseListenerStub extends InterfaceStub implements AdsResponseListener {
    public AdsResponseListenerStub() {
        super("com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ParcelUtils.readTypedObject(parcel,
                    ParcelFileDescriptor.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            onFileDescriptor(parcelFileDescriptor);
        } else {
            // Any other code returns false, so nothing is decoded and no reply is written.
            if (i != 2) {
                return false;
            }
            AdsResponse adsResponse = (AdsResponse) ParcelUtils.readTypedObject(parcel, AdsResponse.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            onAdsResponse(adsResponse);
        }
        // The no-exception reply is written only after the callback returns normally.
        parcel2.writeNoException();
        return true;
    }
}
