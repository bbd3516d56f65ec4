/*
 * Declares a memberless class implementing TypeMarker, which adds no behaviour.
 */
package defpackage;

final class EmptyTypeMarker implements TypeMarker {}
