/*
 * Abstract base with no members that only implements MappedMarker.
 */
package defpackage;

abstract class AbstractCollectionBase
implements MappedMarker {
}
