package defpackage;

/**
 * Gives the clock.
 */
public interface TimeProvider {

    /**
     * Returns a Clock, not a time; read the time from the Clock.
     */
    Clock now();
}
