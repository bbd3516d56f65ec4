/*
 * Implements MessageHandler with no members, relying on whatever defaults that interface declares.
 */
package defpackage;

final class NoopMessageHandler implements MessageHandler {}
