/*
 * Parcel-based receiving side of a listener interface: transaction code 1 reads a PaidEventInfo
 * from the request, passes it to onAdInspectorClosed and writes a no-exception reply; any other
 * code returns false untouched.
 */
package defpackage;

import android.os.Parcel;

public abstract class AdInspectorClosedListenerStub extends InterfaceStub implements AdInspectorClosedListener {
    public AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        PaidEventInfo info = (PaidEventInfo) ParcelUtils.readTypedObject(data, PaidEventInfo.CREATOR);
        ParcelUtils.enforceNoDataAvail(data);
        onAdInspectorClosed(info);
        reply.writeNoException();
        return true;
    }
}
