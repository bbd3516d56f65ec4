package defpackage;

/**
 * Key material that a primitive is made from.
 */
public interface KeyData {
}
