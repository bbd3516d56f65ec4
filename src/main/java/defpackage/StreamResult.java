package defpackage;

/**
 * How a stream ended.
 */
public interface StreamResult {
}
