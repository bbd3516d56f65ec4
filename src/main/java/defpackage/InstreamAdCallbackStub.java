/*
 * Binder stub that acknowledges two transaction codes and rejects every other code.
 */
package defpackage;

import android.os.Parcel;

public abstract class InstreamAdCallbackStub extends InterfaceStub implements InstreamAdCallback {
    public InstreamAdCallbackStub() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 is acknowledged without reading any data. Code 2 reads and discards one int,
        // checks that no data is left, then acknowledges. Any other code returns false, so it is
        // treated as unhandled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            data.readInt();
            ParcelUtils.enforceNoDataAvail(data);
        }
        reply.writeNoException();
        return true;
    }
}
