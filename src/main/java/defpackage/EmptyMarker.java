/*
 * Member-less marker interface; implementing it only tags a type.
 */
package defpackage;

public interface EmptyMarker {
}
