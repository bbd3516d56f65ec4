package defpackage;

/**
 * Marks a collection view that is backed by a map.
 */
public interface MappedMarker {
}
