/*
 * Immutable value holding connect, call, read and write timeouts in milliseconds. The constructor
 * rejects any negative value, and equals and hashCode compare all four fields, so two instances
 * with the same numbers are interchangeable as map keys. toString lists the four values under a
 * "Timeout(" label.
 */
package defpackage;

public final class Timeouts {
    public static final Companion Companion = new Companion(null);
    private final long callTimeoutMs;
    private final long connectTimeoutMs;
    private final long readTimeoutMs;
    private final long writeTimeoutMs;

    /**
     * Arguments come in connect, call, read, write order; zero is allowed, and any negative value
     * throws IllegalStateException, e.g. (1000, 0, -1, 0) fails at the read check.
     */
    public Timeouts(long connectTimeoutMs, long callTimeoutMs, long readTimeoutMs, long writeTimeoutMs) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.callTimeoutMs = callTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.writeTimeoutMs = writeTimeoutMs;
        // Fields are assigned before checking, but a failed check throws so no object reaches the
        // caller.
        if (connectTimeoutMs < 0L) {
            throw new IllegalStateException("Check failed.");
        }
        if (callTimeoutMs < 0L) {
            throw new IllegalStateException("Check failed.");
        }
        if (readTimeoutMs < 0L) {
            throw new IllegalStateException("Check failed.");
        }
        // Inverted form of the same rule: a non-negative write timeout returns normally.
        if (writeTimeoutMs >= 0L) return;
        throw new IllegalStateException("Check failed.");
    }

    /**
     * Any non-Timeouts argument, including null, is unequal; otherwise all four fields must match.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Timeouts)) {
            return false;
        }
        object = (Timeouts)object;
        if (this.connectTimeoutMs != ((Timeouts)object).connectTimeoutMs) {
            return false;
        }
        if (this.callTimeoutMs != ((Timeouts)object).callTimeoutMs) {
            return false;
        }
        if (this.readTimeoutMs != ((Timeouts)object).readTimeoutMs) {
            return false;
        }
        if (this.writeTimeoutMs == ((Timeouts)object).writeTimeoutMs) return true;
        return false;
    }

    public final long getCallTimeoutMs() {
        return this.callTimeoutMs;
    }

    public final long getConnectTimeoutMs() {
        return this.connectTimeoutMs;
    }

    public final long getReadTimeoutMs() {
        return this.readTimeoutMs;
    }

    public final long getWriteTimeoutMs() {
        return this.writeTimeoutMs;
    }

    public int hashCode() {
        // Combines the four field hashes with factor 31: connect=1 with the rest 0 gives
        // ((1*31)*31)*31 = 29791, and all zeros give 0.
        return ((Long.hashCode(this.connectTimeoutMs) * 31 + Long.hashCode(this.callTimeoutMs)) * 31 + Long.hashCode(this.readTimeoutMs)) * 31 + Long.hashCode(this.writeTimeoutMs);
    }

    /**
     * Example output: Timeout(connectTimeoutMs=1, callTimeoutMs=0, readTimeoutMs=0,
     * writeTimeoutMs=0).
     */
    public String toString() {
        long connect = this.connectTimeoutMs;
        long call = this.callTimeoutMs;
        long read = this.readTimeoutMs;
        long write = this.writeTimeoutMs;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Timeout(connectTimeoutMs=");
        stringBuilder.append(connect);
        stringBuilder.append(", callTimeoutMs=");
        stringBuilder.append(call);
        stringBuilder.append(", readTimeoutMs=");
        stringBuilder.append(read);
        stringBuilder.append(", writeTimeoutMs=");
        stringBuilder.append(write);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Companion declares only constructors here.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
