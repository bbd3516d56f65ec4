/*
 * Lets a decoder that takes ByteBuffers accept InputStreams. isGifStream reports whether the
 * stream's header is a GIF, using Glide's ImageHeaderParserUtils with the given parsers and array
 * pool. decodeStream reads the whole stream into memory, wraps it in a ByteBuffer and hands it to
 * the wrapped decoder with the requested size and options. a and b are the X00 entry points; they
 * cast the source to InputStream and forward the call.
 */
package defpackage;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder
implements X00 {
    private final List parsers;
    private final X00 decoder;
    private final z6 arrayPool;

    public StreamGifDecoder(List parsers, X00 wrapped, z6 byteArrayPool) {
        this.parsers = parsers;
        this.decoder = wrapped;
        this.arrayPool = byteArrayPool;
    }

    /**
     * Copies the stream in 16 KiB chunks until read returns -1. On IOException it logs a warning
     * when the tag is loggable at level 5 and returns null, dropping any partial data, so
     * decodeStream returns null instead of throwing. The stream is not closed here.
     */
    private static byte[] readBytes(InputStream is) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(16384);
        try {
            int read;
            byte[] buffer = new byte[16384];
            while ((read = is.read(buffer)) != -1) {
                baos.write(buffer, 0, read);
            }
            baos.flush();
        }
        catch (IOException e) {
            if (Log.isLoggable((String)"StreamGifDecoder", (int)5)) {
                Log.w((String)"StreamGifDecoder", (String)"Error reading data from stream", (Throwable)e);
            }
            return null;
        }
        return baos.toByteArray();
    }

    @Override
    public S00 a(Object source, int width, int height, lS extra) throws IOException {
        return this.decodeStream((InputStream)source, width, height, extra);
    }

    @Override
    public boolean b(Object source, lS extra) throws IOException {
        return this.isGifStream((InputStream)source, extra);
    }

    public S00 decodeStream(InputStream source, int width, int height, lS options) throws IOException {
        byte[] data = StreamGifDecoder.readBytes(source);
        if (data == null) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return this.decoder.a(byteBuffer, width, height, options);
    }

    public boolean isGifStream(InputStream source, lS options) throws IOException {
        // When the option stored under iz.b is true, the method reports not-GIF without reading
        // the stream.
        if (((Boolean)options.c(iz.b)).booleanValue()) {
            return false;
        }
        ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(this.parsers, source, this.arrayPool);
        return type == ImageHeaderParser.ImageType.GIF;
    }
}
