/*
 * Empty abstract class with no members; it can only be subclassed.
 */
package defpackage;

public abstract class BaseHolderType {
}
