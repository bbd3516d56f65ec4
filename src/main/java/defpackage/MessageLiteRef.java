package defpackage;

/**
 * A message.
 */
public interface MessageLiteRef {
}
