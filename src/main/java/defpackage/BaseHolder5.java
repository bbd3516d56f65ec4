/*
 * Declares an empty abstract base type with no members or behavior.
 */
package defpackage;

public abstract class BaseHolder5 {
}
