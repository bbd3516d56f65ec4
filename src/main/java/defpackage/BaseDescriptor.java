/*
 * Empty abstract class with no fields or methods; only subclasses can be instantiated.
 */
package defpackage;

public abstract class BaseDescriptor {
}
