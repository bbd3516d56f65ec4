package defpackage;

/**
 * Builds the app's clock, the system's wall-clock time.
 */
public final class ClockFactory {

    public Clock create() {
        // Each call gives a new clock on wall time, which can jump backwards if the device time is
        // changed.
        return System::currentTimeMillis;
    }
}
