/*
 * Empty interface with no methods, usable only as a type marker.
 */
package defpackage;

public interface MarkerInterface2 {}
