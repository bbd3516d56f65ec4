package defpackage;

/**
 * What a feature's initialization recorded: its name, when it started and ended, and the error it
 * ended with, if any.
 */
public final class FeatureState {

    private final String name;
    private final long startTimeMs;
    private final long endTimeMs;
    private final String errorMessage;

    public FeatureState(String name, long startTimeMs, long endTimeMs, String errorMessage) {
        this.name = name;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.errorMessage = errorMessage;
    }

    /**
     * Bit i of the mask set gives the i-th value its default: an empty name, no time, no error.
     */
    public FeatureState(String name, long startTimeMs, long endTimeMs, String errorMessage, int mask,
            DefaultConstructorMarker marker) {
        // Example: mask 6 keeps the name and errorMessage and sets both times to 0.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? 0L : startTimeMs, (mask & 4) != 0 ? 0L : endTimeMs,
                (mask & 8) != 0 ? null : errorMessage);
    }

    /**
     * A copy with the values whose mask bit is clear replaced, as Kotlin's copy$default does.
     */
    public static FeatureState copy$default(FeatureState state, String name, long startTimeMs, long endTimeMs,
            String errorMessage, int mask, Object marker) {
        // Example: mask 14 keeps both times and the error from state and takes only the new name.
        return new FeatureState(
                (mask & 1) != 0 ? state.name : name,
                (mask & 2) != 0 ? state.startTimeMs : startTimeMs,
                (mask & 4) != 0 ? state.endTimeMs : endTimeMs,
                (mask & 8) != 0 ? state.errorMessage : errorMessage);
    }

    public String getName() {
        return name;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public long getEndTimeMs() {
        return endTimeMs;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** How long initialization took, or 0 while it has not ended. */
    public long getDurationMs() {
        // Example: start 1000 and end 1250 give 250. An end of 0 means still running and gives 0.
        return endTimeMs == 0L ? 0L : endTimeMs - startTimeMs;
    }

    @Override
    public String toString() {
        return "FeatureState(name=" + name + ", startTimeMs=" + startTimeMs + ", endTimeMs=" + endTimeMs
                + ", errorMessage=" + errorMessage + ")";
    }
}
