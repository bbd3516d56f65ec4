package defpackage;

/**
 * An ad overlay: gives the control of its playback, and is destroyed when done.
 */
public interface OverlayCallback {
    /**
     * The control that starts, stops and cancels this overlay's playback.
     */
    PlaybackControl playbackControl();

    void destroy();

    /**
     * Starts, stops and cancels playback.
     */
    interface PlaybackControl {
        void start();

        void stop();

        void cancel();
    }
}
