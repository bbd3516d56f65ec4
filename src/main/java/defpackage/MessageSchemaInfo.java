package defpackage;

/**
 * Describes the schema of a message type.
 */
public interface MessageSchemaInfo {
}
