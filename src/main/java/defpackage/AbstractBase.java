/*
 * Declares an empty abstract base type with no fields or methods.
 */
package defpackage;

public abstract class AbstractBase {
}
