package defpackage;

/**
 * The format of a video.
 */
public interface VideoFormat {
}
