/*
 * Declares static entry points for merging and parsing map-entry data with an EntryMetadata
 * reader.
 */
package defpackage;

public abstract class MapEntryCodec {
    static void mergeFrom(CodedOutput message, EntryMetadata reader, Object data, Object input) {
        throw null;
    }

    static int parseFrom(EntryMetadata reader, Object data, Object input) {
        throw null;
    }
}
