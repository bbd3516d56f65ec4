/*
 * Pairs a key with an absolute deadline, the clock time at construction plus the timeout, and
 * tests expiry against that same clock.
 */
package defpackage;

final class Deadline {
    private final Clock clock;
    private final long deadline;
    public final AdRequestHolder key;

    public Deadline(AdRequestHolder key, long timeoutMillis, Clock clock) {
        this.key = key;
        this.clock = clock;
        this.deadline = clock.now() + timeoutMillis;
    }

    public final boolean isExpired() {
        long currentTime = this.clock.now();
        // A time equal to the deadline does not count as expired.
        return this.deadline < currentTime;
    }
}
