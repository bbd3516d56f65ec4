/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package defpackage;

public abstract class ReservedBase {
}
