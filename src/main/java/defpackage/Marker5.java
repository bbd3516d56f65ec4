/*
 * Empty interface declaring no methods or constants.
 */
package defpackage;

public interface Marker5 {}
