/*
 * Extension schema for message types that carry no extensions. hasExtensions always answers false,
 * and findExtensionByNumber queries the registry but returns null. Every other operation ends in
 * throw null, so none of them returns normally. makeImmutable goes through getExtensions and so
 * never returns normally either.
 */
package defpackage;

import java.util.Map;

final class EmptyExtensionSchema extends ExtensionSchemaBase {
    @Override
    final int extensionNumber(Map.Entry entry) {
        IteratorHelper.consume(entry.getKey());
        // throw null raises a NullPointerException here.
        throw null;
    }

    @Override
    final Object findExtensionByNumber(RegistryLite registry, LiteMessage message, int number) {
        // The registry's answer is discarded; null is returned whatever the registry holds.
        registry.findExtension(message, number);
        return null;
    }

    @Override
    final ExtensionFieldSet getExtensions(Object obj) {
        IteratorHelper.consume(obj);
        throw null;
    }

    @Override
    final ExtensionFieldSet getMutableExtensions(Object obj) {
        IteratorHelper.consume(obj);
        throw null;
    }

    @Override
    final boolean hasExtensions(LiteMessage message) {
        return false;
    }

    @Override
    final void makeImmutable(Object obj) {
        getExtensions(obj).makeImmutable();
    }

    @Override
    final Object parseExtension(Reader2 reader, Object obj, RegistryLite registry, ExtensionFieldSet fields, Object unknownFields, UnknownFieldHandler handler) {
        IteratorHelper.consume(obj);
        throw null;
    }

    @Override
    final void parseLengthPrefixedMessageSetItem(Reader2 reader, Object obj, RegistryLite registry, ExtensionFieldSet fields) {
        IteratorHelper.consume(obj);
        throw null;
    }

    @Override
    final void parseMessageSetItem(ByteSequence bytes, Object obj, RegistryLite registry, ExtensionFieldSet fields) {
        IteratorHelper.consume(obj);
        throw null;
    }

    @Override
    final void serializeExtension(Writer2 writer, Map.Entry entry) {
        IteratorHelper.consume(entry.getKey());
        throw null;
    }
}
