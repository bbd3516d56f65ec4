/*
 * Immutable pair of long start and end values, built through a Builder whose fields both default
 * to 0; no ordering between start and end is enforced.
 */
package defpackage;

public final class Interval {

    /**
     * Built from default values, so its start and end are both 0.
     */
    private static final Interval EMPTY = (new Interval.Builder()).build();

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The constructor is package-private, so code outside the package creates intervals through
     * builder().
     */
    Interval(long start, long end) {
        this.start = start;
        this.end = end;
    }

    private final long start;
    public long getStart() {
        return this.start;
    }

    private final long end;
    public long getEnd() {
        return this.end;
    }

    public static final class Builder {
        private long start;

        private long end;

        Builder() {
            super();
            this.start = 0;
            this.end = 0;

        }

        public Interval build() {
            return new Interval(this.start, this.end);
        }

        public Builder setStart(long start) {
            this.start = start;
            return this;
        }

        public Builder setEnd(long end) {
            this.end = end;
            return this;
        }

    }
}
