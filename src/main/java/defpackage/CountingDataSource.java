/*
 * Forwards every call to a wrapped ByteSource while counting the bytes read and remembering the
 * URI and response headers from the latest open. No shown method resets the count, so it grows
 * across successive opens on one wrapper. getUri and getResponseHeaders ask the upstream live; the
 * getLast methods return what open recorded.
 */
package defpackage;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class CountingDataSource implements ByteSource {

    private final ByteSource upstream;
    private long bytesRead;
    private Uri lastUri;
    private Map lastResponseHeaders;

    public CountingDataSource(ByteSource upstream) {
        this.upstream = upstream;
        Uri uri = Uri.EMPTY;
        this.lastUri = uri;
        this.lastResponseHeaders = Collections.emptyMap();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int count = this.upstream.read(buffer, offset, length);
        // -1 marks end of input and is not counted; reads returning 100, 50, then -1 leave
        // bytesRead at 150.
        if (count != -1) {
            this.bytesRead += count;
        }
        return count;
    }

    @Override
    public final long open(SourceRequest request) throws IOException {
        // Set before opening, so if the upstream open throws, the last URI is the requested one
        // and the headers are empty.
        this.lastUri = request.uri;
        this.lastResponseHeaders = Collections.emptyMap();
        ByteSource source = this.upstream;
        long length = source.open(request);
        Uri uri = source.getUri();
        // Null check: a null URI from the upstream throws NullPointerException instead of being
        // stored.
        uri.getClass();
        this.lastUri = uri;
        this.lastResponseHeaders = getResponseHeaders();
        return length;
    }

    @Override
    public final void addTransferObserver(TransferObserver observer) {
        observer.getClass();
        this.upstream.addTransferObserver(observer);
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }

    public final long getBytesRead() {
        return this.bytesRead;
    }

    public final Uri getLastOpenedUri() {
        return this.lastUri;
    }

    public final Map getLastResponseHeaders() {
        return this.lastResponseHeaders;
    }
}
