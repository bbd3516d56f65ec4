/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package defpackage;

public abstract class Marker6 {}
