/*
 * Abstract subtype of HolderBase with no members of its own, usable as a distinct type.
 */
package defpackage;

public abstract class BaseHolder2 extends HolderBase {}
