/*
 * Final class with no members, so it holds no state and has no behavior.
 */
package defpackage;

public final class Placeholder3 {
}
