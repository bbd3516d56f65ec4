package defpackage;

import java.io.IOException;

/**
 * Writes an encoded message.
 */
public abstract class CodedOutput {
    /**
     * Declared to throw IOException; callers must handle a failed close.
     */
    public abstract void close() throws IOException;
}
