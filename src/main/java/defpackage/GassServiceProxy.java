/*
 * Client-side binder proxy for a signals service. Each method writes its typed request into a
 * parcel and sends it under a fixed transaction code. The two query methods then read a typed
 * response from the reply and recycle the reply.
 */
package defpackage;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GassServiceProxy extends BaseBinderProxy implements IInterface {
    GassServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.gass.internal.IGassService");
    }

    public final SignalsResponse getSignals(SignalsRequest request) {
        Parcel data = obtainData();
        ParcelHelper.writeTyped(data, request);
        // The response is read before recycle, because a recycled parcel goes back to the pool and
        // its contents are no longer valid.
        Parcel reply = transactForResult(1, data);
        SignalsResponse response = (SignalsResponse) ParcelHelper.readTyped(reply, SignalsResponse.CREATOR);
        reply.recycle();
        return response;
    }

    public final ConfiguredSignalsResponse getSignalsWithConfig(ConfiguredSignalsRequest request) {
        Parcel data = obtainData();
        ParcelHelper.writeTyped(data, request);
        Parcel reply = transactForResult(3, data);
        ConfiguredSignalsResponse response = (ConfiguredSignalsResponse) ParcelHelper.readTyped(reply, ConfiguredSignalsResponse.CREATOR);
        reply.recycle();
        return response;
    }

    /**
     * One-way report: code 2, with no reply to read or recycle.
     */
    public final void reportEvent(GassEvent event) {
        Parcel data = obtainData();
        ParcelHelper.writeTyped(data, event);
        transactNoResult(2, data);
    }
}
