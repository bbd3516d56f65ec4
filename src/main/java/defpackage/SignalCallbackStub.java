/*
 * Binder stub that unpacks incoming transactions for the callback interface named in its
 * constructor and dispatches them by code. Code 3 carries two strings and a Bundle for onSignal,
 * code 2 carries a message for onFailure, and code 1 carries two strings that are read but not
 * passed on. Each handled code calls enforceNoDataAvail, writes a no-exception reply and returns
 * true; any other code returns false.
 */
package defpackage;

import android.os.Bundle;
import android.os.Parcel;

public abstract class SignalCallbackStub
extends InterfaceStub
implements SignalCallback {
    public SignalCallbackStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                String firstValue = data.readString();
                String secondValue = data.readString();
                // Reads must follow the caller's write order exactly (string, string, then
                // Bundle), or the values will be misread.
                Bundle bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.onSignal(firstValue, secondValue, bundle);
                reply.writeNoException();
                return true;
            }
            String message = data.readString();
            ParcelUtils.enforceNoDataAvail(data);
            this.onFailure(message);
            reply.writeNoException();
            return true;
        }
        // both values are read and discarded
        data.readString();
        data.readString();
        ParcelUtils.enforceNoDataAvail(data);
        reply.writeNoException();
        return true;
    }
}
