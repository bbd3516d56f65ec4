/*
 * Declares the controls and queries of a video player: preparing, playing and releasing it,
 * setting the surface, speed and play-when-ready flag, and reading positions, buffering, duration,
 * video size and format, tracks, repeat mode and playback state.
 */
package defpackage;

import android.view.Surface;

public interface PlayerControl {
    long getBufferedPosition();

    long getContentPosition();

    long getCurrentBufferSize();

    long getCurrentPosition();

    long getDuration();

    int getPlaybackState();

    int getRepeatMode();

    VideoFormat getVideoFormat();

    int getVideoHeight();

    int getVideoWidth();

    boolean isReady();

    void play();

    void prepare();

    void release();

    void setPlayWhenReady(boolean playWhenReady);

    void setPlaybackSpeed(float speed);

    void setVideoSurface(Surface surface);

    int getBufferedPercent();

    PlaybackInfo getPlaybackInfo();

    int getSelectedTrack();

    int getTrackCount();

    boolean isBuffering();

    boolean isSeekable();
}
