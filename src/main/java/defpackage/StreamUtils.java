/*
 * Stream helpers: one closes a coded output and ignores any IOException, and the other copies an
 * input stream to an output in 8 KB chunks.
 */
package defpackage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamUtils {
    public static void closeIgnoringErrors(CodedOutput output) {
        try {
            output.close();
        } catch (IOException unused) {
        }
    }

    /**
     * Copies everything left in the input to the output; closes neither.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int count;
        // read returns -1 only at end of stream, so a read of zero bytes simply loops again.
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
    }
}
