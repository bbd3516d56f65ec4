package defpackage;

/**
 * Base of the primitives made from key data.
 */
public abstract class Primitive {
}
