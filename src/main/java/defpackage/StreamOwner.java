package defpackage;

/**
 * Owner of a stream.
 */
public interface StreamOwner {
}
