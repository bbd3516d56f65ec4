/*
 * An empty abstract base type with no members, state or behavior.
 */
package defpackage;

public abstract class AbstractSpec {
}
