package defpackage;

/**
 * Supplies an Integer.
 */
public interface IntegerSource {
    /**
     * A boxed Integer: unboxing a null result throws NullPointerException.
     */
    Integer getValue();
}
