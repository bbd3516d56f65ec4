/*
 * Package-private abstract class with no members, usable only as a supertype.
 */
package defpackage;

abstract class AbstractPlaceholder2 {
}
