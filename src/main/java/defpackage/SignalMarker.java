/*
 * Empty marker interface; implementing it adds no methods.
 */
package defpackage;

public interface SignalMarker {
}
