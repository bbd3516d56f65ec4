/*
 * An interface with no methods, so it adds a type and nothing else.
 */
package defpackage;

public interface MarkerInterface {
}
