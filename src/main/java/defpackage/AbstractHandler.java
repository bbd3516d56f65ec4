/*
 * Empty abstract class with no members; subclasses inherit nothing from it.
 */
package defpackage;

public abstract class AbstractHandler {
}
