/*
 * Empty public abstract class with no fields, constructors or methods.
 */
package defpackage;

public abstract class AbstractExtensionBase {
}
