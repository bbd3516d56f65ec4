/*
 * Subclasses supply byteAt and size, and the iterator reads through those two alone. copyFromUtf8
 * builds an instance over a byte array it encodes itself.
 */
package defpackage;

import java.nio.charset.StandardCharsets;
import java.util.NoSuchElementException;

/**
 * An immutable sequence of bytes.
 */
public abstract class ByteString {

    public abstract byte byteAt(int index);

    public abstract int size();

    /**
     * Walks the bytes from the first to the last.
     */
    public ByteIterator iterator() {
        return new ByteIterator() {
            // Index of the next byte; it only moves forward.
            private int position = 0;

            @Override
            public boolean hasNext() {
                return position < size();
            }

            @Override
            public byte nextByte() {
                // Reading past the last byte throws instead of returning a value.
                if (position >= size()) {
                    throw new NoSuchElementException();
                }
                return byteAt(position++);
            }
        };
    }

    /**
     * The UTF-8 bytes of the text, copied.
     */
    public static ByteString copyFromUtf8(String text) {
        // getBytes hands back a new array, and only this instance keeps it.
        final byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return new ByteString() {
            @Override
            public byte byteAt(int index) {
                return bytes[index];
            }

            @Override
            public int size() {
                return bytes.length;
            }
        };
    }
}
