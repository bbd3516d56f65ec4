package defpackage;

/**
 * Three clock readings taken at startup: epoch, elapsed realtime and uptime, in milliseconds.
 */
abstract class StartupTime {
    /**
     * Epoch time can jump with clock changes. Elapsed realtime counts deep sleep; uptime does not.
     */
    public abstract long getEpochMillis();

    public abstract long getElapsedRealtime();

    public abstract long getUptimeMillis();
}
