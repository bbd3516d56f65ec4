/*
 * Binder stub that decodes incoming transactions by code and calls the matching abstract work
 * method. Each branch must read arguments in the order the caller wrote them.
 */
package defpackage;

import android.os.Parcel;

public abstract class WorkManagerStub extends InterfaceStub implements WorkManagerApi {
    public WorkManagerStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        int result;
        // Code 1 reads a binder and two strings, calls enqueueWork, and replies with 1 or 0.
        if (code == 1) {
            MediaContentStub wrapper = MediaContentStub.Stub.asInterface(data.readStrongBinder());
            String first = data.readString();
            String second = data.readString();
            ParcelUtils.enforceNoDataAvail(data);
            result = enqueueWork(wrapper, first, second) ? 1 : 0;
        } else if (code == 2) {
            MediaContentStub wrapper = MediaContentStub.Stub.asInterface(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            initialize(wrapper);
            reply.writeNoException();
            return true;
        } else if (code != 3) {
            return false;
        } else {
            MediaContentStub wrapper = MediaContentStub.Stub.asInterface(data.readStrongBinder());
            // Code 3 reads a typed request parcelable after the binder, then calls scheduleWork.
            RequestParcel request = (RequestParcel) ParcelUtils.readTypedParcelable(data, RequestParcel.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            result = scheduleWork(wrapper, request) ? 1 : 0;
        }
        // Codes 1 and 3 share this reply: an exception-free header followed by the boolean result
        // as an int.
        reply.writeNoException();
        reply.writeInt(result);
        return true;
    }
}
