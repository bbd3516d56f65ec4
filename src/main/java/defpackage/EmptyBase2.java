/*
 * Abstract class with no members beyond those inherited from Object.
 */
package defpackage;

public abstract class EmptyBase2 {}
