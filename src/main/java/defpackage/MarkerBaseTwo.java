/*
 * Empty abstract class, usable only as a common base type.
 */
package defpackage;

public abstract class MarkerBaseTwo {}
