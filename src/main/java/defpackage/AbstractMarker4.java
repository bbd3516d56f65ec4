/*
 * Empty abstract class with no members; only subclasses can be instantiated.
 */
package defpackage;

public abstract class AbstractMarker4 {}
