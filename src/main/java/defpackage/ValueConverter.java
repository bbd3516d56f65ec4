package defpackage;

/**
 * Converts between a FlagJson and the value it stands for.
 */
public interface ValueConverter {
    /**
     * wrap and unwrap convert in opposite directions between a FlagJson and its value.
     */
    Object wrap(FlagJson flagJson);

    FlagJson unwrap(Object value);
}
