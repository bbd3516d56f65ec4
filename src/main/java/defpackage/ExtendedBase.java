/*
 * Abstract subtype of Primitive with no members of its own, usable as a distinct type.
 */
package defpackage;

public abstract class ExtendedBase extends Primitive {}
