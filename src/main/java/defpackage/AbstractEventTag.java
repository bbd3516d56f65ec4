/*
 * Declares an empty abstract base type with nothing to inherit.
 */
package defpackage;

public abstract class AbstractEventTag {
}
