/*
 * Reads one ProtoMessage from an in-memory byte array, parsing with an empty extension registry.
 */
package defpackage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamMessageReader {
    private final InputStream input;

    private StreamMessageReader(InputStream inputStream) {
        this.input = inputStream;
    }

    public static StreamMessageReader fromBytes(byte[] bytes) {
        return new StreamMessageReader(new ByteArrayInputStream(bytes));
    }

    public final ProtoMessage parseSpecs() throws IOException {
        try {
            return ProtoMessage.parseFrom(this.input, ExtensionRegistry3.getEmptyRegistry());
        } finally {
            // Closing in finally releases the stream even when parsing throws, which also makes
            // each reader single-use.
            this.input.close();
        }
    }
}
