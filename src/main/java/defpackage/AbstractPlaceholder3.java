/*
 * Declares an empty public abstract class that holds no state and no methods.
 */
package defpackage;

public abstract class AbstractPlaceholder3 {}
