/*
 * Empty abstract base class that declares no fields or methods.
 */
package defpackage;

public abstract class BaseToken {}
