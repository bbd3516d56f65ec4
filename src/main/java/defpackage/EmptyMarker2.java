/*
 * Empty final implementation of MarkerInterface with no members or state.
 */
package defpackage;

public final class EmptyMarker2 implements MarkerInterface {
}
