/*
 * Package-private abstract class with no members.
 */
package defpackage;

abstract class BaseHelper {
}
