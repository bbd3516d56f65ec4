/*
 * Declares an empty marker interface with no methods.
 */
package defpackage;

public interface MarkerType {
}
