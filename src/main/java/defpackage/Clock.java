package defpackage;

/**
 * The app's clock.
 */
public interface Clock extends TimeSource {

    /**
     * Same reading as now(); a clock needs only now() implemented.
     */
    default long currentTimeMillis() {
        return now();
    }
}
