package defpackage;

/**
 * A value ResultHandler3 handles.
 */
public interface ResultValue {
}
