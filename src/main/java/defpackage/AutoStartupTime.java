/*
 * Immutable value holding three clock readings (epoch time, elapsed realtime and uptime), exposed
 * through the StartupTime getters and compared by value.
 */
package defpackage;

final class AutoStartupTime extends StartupTime {

    private final long epochMillis;

    private final long elapsedRealtime;

    private final long uptimeMillis;

    AutoStartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public long getElapsedRealtime() {
        return elapsedRealtime;
    }

    @Override
    public long getEpochMillis() {
        return epochMillis;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Compares against any StartupTime through its getters, so a different implementation with
        // the same three readings is equal.
        if (o instanceof StartupTime) {
            StartupTime that = (StartupTime) o;
            return (this.epochMillis == that.getEpochMillis()) &&
                    (this.elapsedRealtime == that.getElapsedRealtime()) &&
                    (this.uptimeMillis == that.getUptimeMillis());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplying by 1000003 before each field makes the field order matter.
        int h$ = 1;
        h$ *= 1000003;
        // Each long is folded to int by XORing its high and low halves before the narrowing
        // compound assignment; for example 5 contributes 5 because its high half is zero.
        h$ ^= (epochMillis >>> 32) ^ epochMillis;
        h$ *= 1000003;
        h$ ^= (elapsedRealtime >>> 32) ^ elapsedRealtime;
        h$ *= 1000003;
        h$ ^= (uptimeMillis >>> 32) ^ uptimeMillis;
        return h$;
    }

    @Override
    public String toString() {
        return "StartupTime{"
                + "epochMillis=" + epochMillis + ", "
                + "elapsedRealtime=" + elapsedRealtime + ", "
                + "uptimeMillis=" + uptimeMillis
                + "}";
    }

}
