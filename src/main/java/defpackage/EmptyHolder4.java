/*
 * Final class with no fields, methods or declared constructors.
 */
package defpackage;

public final class EmptyHolder4 {}
