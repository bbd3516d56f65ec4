/*
 * Immutable pair of a string value and a timestamp. The no-argument constructor makes an empty
 * token (null, -1) that isValid rejects.
 */
package defpackage;

public final class TimedToken {
    private final String value;
    private final long timestamp;

    public TimedToken() {
        this.value = null;
        this.timestamp = -1L;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getValue() {
        return value;
    }

    public final boolean isValid() {
        // Both parts are needed: a timestamp of 0 counts as valid, but any negative timestamp or a
        // null value does not.
        return value != null && timestamp >= 0;
    }

    public TimedToken(String value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
