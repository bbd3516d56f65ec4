package defpackage;

/**
 * What a connection ended with.
 */
public interface ConnectionResultData {
}
