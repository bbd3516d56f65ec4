/*
 * Final class with no members, only its implicit public constructor.
 */
package defpackage;

public final class EmptyHolder3 {}
