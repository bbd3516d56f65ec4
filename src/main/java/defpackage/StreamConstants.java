/*
 * Shared constants: an identity value converter and a factory that turns any value's toString into
 * a UTF-8 byte stream.
 */
package defpackage;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

public abstract class StreamConstants {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final ValueConverter DEFAULT_FACTORY = new IdentityConverter();
    /**
     * A null value throws NullPointerException at toString. A non-ASCII character such as "é"
     * becomes two bytes in the stream.
     */
    public static final CallbackRegistry STRING_STREAM_FACTORY = value -> new ByteArrayInputStream(value.toString().getBytes(StreamConstants.UTF_8));
}
