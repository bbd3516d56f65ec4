package defpackage;

/**
 * Marks a type.
 */
public interface TypeMarker {
}
