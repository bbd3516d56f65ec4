/*
 * Declares an empty abstract package-private base type with no members.
 */
package defpackage;

abstract class BaseStub {
}
