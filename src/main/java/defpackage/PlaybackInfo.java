/*
 * Extends BasePlaybackInfo with a timeout in milliseconds and a size.
 */
package defpackage;

public interface PlaybackInfo extends BasePlaybackInfo {
    long getTimeoutMillis();

    int getSize();
}
