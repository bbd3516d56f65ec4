/*
 * Implements SchemaFactory without adding any members or state.
 */
package defpackage;

final class LiteSchemaStub implements SchemaFactory {
}
