/*
 * An empty final class; it has no state or behaviour.
 */
package defpackage;

public final class Placeholder2 {

}
