package defpackage;

/**
 * Work handed on to run later, as Kotlin's () -> Any?: run gives back what the work returns.
 * invoke is the name some callers use.
 */
public interface Action {

    Object run();

    /**
     * Runs the same work once and returns run's result unchanged.
     */
    default Object invoke() {
        return run();
    }
}
