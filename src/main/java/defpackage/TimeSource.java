package defpackage;

/**
 * The time, in milliseconds since the epoch.
 */
public interface TimeSource {

    /**
     * The value is in milliseconds since the epoch, as a long.
     */
    long now();
}
