package defpackage;

import android.os.IInterface;

/**
 * Receives the playback events of an ad's video over binder.
 */
public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoStart();

    void onVideoPlay();

    void onVideoPause();

    void onVideoEnd();

    /**
     * muted is the new state: true when the sound is off.
     */
    void onVideoMute(boolean muted);
}
