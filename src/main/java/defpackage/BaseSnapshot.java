/*
 * Package-private abstract type with no members, only for subclassing.
 */
package defpackage;

abstract class BaseSnapshot {
}
