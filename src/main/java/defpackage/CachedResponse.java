/*
 * Wraps a cache entry's store and three files, exposing the store and two of those files, and
 * decides expiry from the store's creation time. readBytes loads the content file once into a
 * private array and hands each caller its own copy.
 */
package defpackage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class CachedResponse {

    private final CacheStore store;

    private final File sourceFile;

    private final File cacheFile;

    private final File contentFile;

    private byte[] cachedBytes;

    public CachedResponse(
            final CacheStore cacheStore,
            final File sourceFile,
            final File contentFile,
            final File cacheFile
    ) {
        store = cacheStore;
        this.sourceFile = sourceFile;
        this.cacheFile = cacheFile;
        this.contentFile = contentFile;
    }

    public final CacheStore getStore() {
        return store;
    }

    public final File getCacheFile() {
        return cacheFile;
    }

    public final File getSourceFile() {
        return sourceFile;
    }

    public final boolean isExpired(
            final long bannerId
    ) {
        // Expired once an hour or more has passed since creation, with both sides in seconds; for
        // example, created at 1000 and checked at 4600 gives 3600, so it is expired. The bannerId
        // argument plays no part.
        return (System.currentTimeMillis() / 1000) - store.createdAtSeconds() >= 3600;
    }

    public final byte[] readBytes() {
        byte[] buf;
        // A failed read leaves cachedBytes null, so the next call reads the file again.
        if (cachedBytes == null) {
            final File file = contentFile;

            FileInputStream fileInputStream = null;

            try {
                fileInputStream = new FileInputStream(file);
                // Chunk size starts at 256 and doubles after each non-empty chunk, capped at 8192:
                // 256, 512, 1024 and so on up to 8192, then 8192 again.
                int buflen = 256;
                final Collection<ByteChunk> byteChunks = new ArrayList<>();
                while (true) {
                    final byte[] chunkBytes = new byte[buflen];
                    int readIdx = 0;
                    int bytesRead;
                    // Keeps reading until the chunk is full or the stream ends, since one read
                    // call may return fewer bytes than asked.
                    while (readIdx < buflen && (bytesRead = fileInputStream.read(chunkBytes, readIdx, buflen - readIdx)) != -1) {
                        readIdx += bytesRead;
                    }
                    final ByteChunk chunk;
                    // A chunk that got no bytes means end of file, which ends the loop and joins
                    // the chunks collected so far.
                    if (readIdx == 0) {
                        chunk = null;
                    } else {
                        chunk = ByteChunk.copyFrom(chunkBytes, 0, readIdx);
                    }
                    if (chunk == null) {
                        buf = ByteChunk.concat(byteChunks).toByteArray();
                        break;
                    }
                    byteChunks.add(chunk);
                    buflen = buflen + buflen;
                    buflen = Math.min(buflen, 8192);
                }
            } catch (final IOException ignore) {
                buf = null;
            } finally {
                IoUtils.closeQuietly(
                    fileInputStream
                );
            }
            cachedBytes = buf;
        }
        // Returns a copy, so changes to the returned array cannot alter the cached data.
        if (cachedBytes != null) {
            buf = Arrays.copyOf(
                cachedBytes,
                cachedBytes.length
            );
        } else {
            buf = null;
        }
        return buf;
    }
}
