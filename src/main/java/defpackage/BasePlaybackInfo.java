package defpackage;

/**
 * Common supertype of the playback infos.
 */
public interface BasePlaybackInfo {
}
