/*
 * Base of the message readers, holding the reader config each one is built with.
 */
package defpackage;

/**
 * Reads an encoded message from bytes.
 */
public abstract class CodedInput {
    protected final ReaderConfig config;

    protected CodedInput(ReaderConfig config) {
        this.config = config;
    }

    /**
     * Always builds an ArrayInputReader over the given bytes, with a null reader config.
     */
    public static CodedInput newInstance(byte[] buffer, int offset, int length, boolean immutable) {
        return new ArrayInputReader(buffer, offset, length, immutable, null);
    }
}
