package defpackage;

/**
 * Holds no members of its own.
 */
public abstract class BaseMarker {
}
