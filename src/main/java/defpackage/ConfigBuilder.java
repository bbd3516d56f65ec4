package defpackage;

/**
 * The locator's config slot: two flags and four durations, none of which the app reads yet. The
 * mask constructor is Kotlin's default-argument form: a set bit gives that value its default,
 * false or 0.
 */
public final class ConfigBuilder {

    private final boolean firstFlag;
    private final boolean secondFlag;
    private final long firstDurationMs;
    private final long secondDurationMs;
    private final long thirdDurationMs;
    private final long fourthDurationMs;

    public ConfigBuilder(boolean firstFlag, boolean secondFlag, long firstDurationMs, long secondDurationMs,
            long thirdDurationMs, long fourthDurationMs) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstDurationMs = firstDurationMs;
        this.secondDurationMs = secondDurationMs;
        this.thirdDurationMs = thirdDurationMs;
        this.fourthDurationMs = fourthDurationMs;
    }

    public ConfigBuilder(boolean firstFlag, boolean secondFlag, long firstDurationMs, long secondDurationMs,
            long thirdDurationMs, long fourthDurationMs, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) == 0 && firstFlag, (mask & 2) == 0 && secondFlag, (mask & 4) != 0 ? 0L : firstDurationMs,
                (mask & 8) != 0 ? 0L : secondDurationMs, (mask & 16) != 0 ? 0L : thirdDurationMs,
                (mask & 32) != 0 ? 0L : fourthDurationMs);
    }

    /** The config, made on first read: this builder's values. */
    public LazyValue<ConfigBuilder> create() {
        return LazyFactory.create(() -> this);
    }
}
