/*
 * Declares an empty package-private abstract class with no fields or methods.
 */
package defpackage;

abstract class AbstractMarkerBase3 {
}
