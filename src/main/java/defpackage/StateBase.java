/*
 * Empty abstract base type for state classes to extend.
 */
package defpackage;

public abstract class StateBase {
}
