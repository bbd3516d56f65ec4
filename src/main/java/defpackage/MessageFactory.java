package defpackage;

/**
 * Makes new mutable messages of a type.
 */
public interface MessageFactory {
    /**
     * Both the type and the result are untyped; the caller casts the result.
     */
    Object createMutable(Object messageType);
}
