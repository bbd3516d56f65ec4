/*
 * Sends onResult across binder. Both objects are written as binders, with null when an object is
 * absent, and sent as transaction code 1 through the base class's transactIfAlive.
 */
package defpackage;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client-side binder proxy that sends ResultCallback5 calls to the remote listener.
 */
final class ResultCallbackProxy extends InterfaceProxy implements ResultCallback5 {
    ResultCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }

    @Override
    public final void onResult(RequestData requestData, MediaContentStub mediaContentStub) {
        Parcel data = obtainParcel();
        // The receiving side reads the binders in this order: request data first, then media
        // content.
        data.writeStrongBinder(requestData != null ? requestData.asBinder() : null);
        data.writeStrongBinder(mediaContentStub != null ? mediaContentStub.asBinder() : null);
        transactIfAlive(1, data);
    }
}
