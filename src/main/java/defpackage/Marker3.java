/*
 * Empty marker interface with no methods.
 */
package defpackage;

public interface Marker3 {}
