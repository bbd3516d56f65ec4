/*
 * Empty abstract base type with no members; subclasses supply everything.
 */
package defpackage;

public abstract class BaseAdHolder {}
