/*
 * Shared byte helpers: static charsets, a zero-length array with buffer and coded-input views over
 * it, plus hashing and null-check utilities.
 */
package defpackage;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class Bytes {
    static final Charset ASCII_CHARSET;
    public static final byte[] EMPTY_BYTES;
    public static final ByteBuffer EMPTY_BUFFER;
    public static final CodedInput EMPTY_CODED_INPUT;
    static final Charset LATIN1_CHARSET;
    static final Charset UTF8_CHARSET;

    static {
        ASCII_CHARSET = Charset.forName("US-ASCII");
        UTF8_CHARSET = Charset.forName("UTF-8");
        LATIN1_CHARSET = Charset.forName("ISO-8859-1");
        // One zero-length array backs EMPTY_BYTES, EMPTY_BUFFER and EMPTY_CODED_INPUT, so all
        // three start out empty.
        byte[] bytes = new byte[0];
        EMPTY_BYTES = bytes;
        EMPTY_BUFFER = ByteBuffer.wrap(bytes);
        EMPTY_CODED_INPUT = CodedInput.newInstance(bytes, 0, 0, false);
    }

    public static int hashBoolean(boolean bl) {
        // Same constants Boolean.hashCode uses, so true hashes to 1231 and false to 1237.
        int n = bl ? 1231 : 1237;
        return n;
    }

    /**
     * Folds bytes n2 up to n2+n3 into seed n with factor 31, e.g. seed 1 over {2,3}: 1*31+2=33,
     * 33*31+3=1026; n3 of zero returns the seed unchanged.
     */
    static int hashBytes(int n, byte[] byArray, int n2, int n3) {
        int n4 = n;
        for (n = n2; n < n2 + n3; ++n) {
            // Bytes are signed, so values above 0x7F subtract from the hash.
            n4 = n4 * 31 + byArray[n];
        }
        return n4;
    }

    /**
     * Returns the argument itself so calls can be chained in assignments.
     */
    static Object checkNotNull(Object object, String message) {
        if (object != null) return object;
        throw new NullPointerException(message);
    }

    public static String toStringUtf8(byte[] byArray) {
        return new String(byArray, UTF8_CHARSET);
    }
}
