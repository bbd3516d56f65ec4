package defpackage;

/**
 * Common supertype of the message types.
 */
public interface BaseMessageType {
}
