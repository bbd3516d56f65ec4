/*
 * Empty abstract base class with no members, so it adds no state or behavior to subclasses.
 */
package defpackage;

public abstract class BaseHolder4 {
}
