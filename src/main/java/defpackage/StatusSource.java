package defpackage;

/**
 * Source of a status.
 */
public interface StatusSource {
}
