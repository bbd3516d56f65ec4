/*
 * Immutable holder for an input stream and its metadata: a first-chunk flag, a seekable flag, a
 * length and a compressed flag. Instances come only from create, whose arguments go in that same
 * order. The stream reference is stored as given, so reading through getStream advances it for
 * every holder of this payload.
 */
package defpackage;

import java.io.InputStream;

public final class StreamPayload
{
    private final boolean compressed;
    private final boolean firstChunk;
    private final long length;
    private final boolean seekable;
    private final InputStream stream;

    private StreamPayload(InputStream paramInputStream, boolean paramBoolean1, boolean paramBoolean2, long paramLong, boolean paramBoolean3)
    {
        this.stream = paramInputStream;
        this.firstChunk = paramBoolean1;
        this.seekable = paramBoolean2;
        this.length = paramLong;
        this.compressed = paramBoolean3;
    }

    public static StreamPayload create(InputStream paramInputStream, boolean paramBoolean1, boolean paramBoolean2, long paramLong, boolean paramBoolean3)
    {
        return new StreamPayload(paramInputStream, paramBoolean1, paramBoolean2, paramLong, paramBoolean3);
    }

    public final long getLength()
    {
        return this.length;
    }

    public final InputStream getStream()
    {
        return this.stream;
    }

    public final boolean isCompressed()
    {
        return this.compressed;
    }

    public final boolean isFirstChunk()
    {
        return this.firstChunk;
    }

    public final boolean isSeekable()
    {
        return this.seekable;
    }
}
