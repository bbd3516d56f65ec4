package defpackage;

/**
 * Gives the app's clock.
 */
public interface ClockProvider {

    /**
     * Implementations decide whether the same clock is returned each time.
     */
    Clock getClock();
}
