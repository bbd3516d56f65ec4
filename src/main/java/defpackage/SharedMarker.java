package defpackage;

/**
 * Marks a shared value.
 */
public interface SharedMarker {
}
