/*
 * Public abstract class with no members, serving as a base type.
 */
package defpackage;

public abstract class BaseViewModel {
}
