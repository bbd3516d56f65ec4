/*
 * Marker interface that adds nothing to BaseMessageType.
 */
package defpackage;

public interface TypedMarker extends BaseMessageType {

}
