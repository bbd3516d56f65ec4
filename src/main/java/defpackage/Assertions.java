/*
 * Throws IllegalArgumentException, with no message, when the checked condition is false.
 */
package defpackage;

/**
 * Checks on arguments.
 */
public final class Assertions {

    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
