package defpackage;

/**
 * Makes message schemas.
 */
public interface SchemaFactory {
}
