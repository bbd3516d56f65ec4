/*
 * Declares a public abstract class with no members at all.
 */
package defpackage;

public abstract class Marker4 {}
