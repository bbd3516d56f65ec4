package defpackage;

/**
 * Describes the key and value of a map entry in a message.
 */
public final class EntryMetadata {
}
