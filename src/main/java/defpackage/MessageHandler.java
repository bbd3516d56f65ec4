package defpackage;

/**
 * Handles messages.
 */
public interface MessageHandler {
}
