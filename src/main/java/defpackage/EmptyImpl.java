/*
 * Empty implementation of the EmptyMarker interface that adds no members.
 */
package defpackage;

final class EmptyImpl implements EmptyMarker {
}
