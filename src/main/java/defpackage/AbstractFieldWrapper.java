package defpackage;

/**
 * Base of the field wrappers.
 */
public abstract class AbstractFieldWrapper {
}
