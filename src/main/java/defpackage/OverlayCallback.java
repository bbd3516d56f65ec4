package defpackage;

/**
 * An ad overlay: gives the control of its playback.
 */
public interface OverlayCallback {
    PlaybackControl playbackControl();

    /**
     * Starts, stops and cancels playback.
     */
    interface PlaybackControl {
        void start();

        void stop();

        void cancel();
    }
}
