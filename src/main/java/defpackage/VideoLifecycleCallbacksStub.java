/*
 * Binder stub that maps incoming transaction codes to video lifecycle callbacks: 1 start, 2 play,
 * 3 pause, 4 end, 5 mute. Any other code returns false without writing a reply.
 */
package defpackage;

import android.os.Parcel;

public abstract class VideoLifecycleCallbacksStub extends InterfaceStub implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        boolean muted;
        if (code == 1) {
            onVideoStart();
        } else if (code == 2) {
            onVideoPlay();
        } else if (code == 3) {
            onVideoPause();
        } else if (code == 4) {
            onVideoEnd();
        } else {
            if (code != 5) {
                return false;
            }
            // Code 5 carries one boolean, followed by a check that no data remains, before
            // onVideoMute runs.
            muted = ParcelUtils.readBoolean(parcel);
            ParcelUtils.enforceNoDataAvail(parcel);
            onVideoMute(muted);
        }
        // Each handled code writes a no-exception header into the reply.
        reply.writeNoException();
        return true;
    }
}
