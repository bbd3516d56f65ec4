package defpackage;

/**
 * Takes an int.
 */
public interface IntListener {
    /**
     * Takes a primitive int, so the value is never null.
     */
    void handle(int value);
}
