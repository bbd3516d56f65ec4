package defpackage;

/**
 * A source of stream data.
 */
public interface StreamSource {
    /**
     * byteCount is a long, so it is not bounded by int's range.
     */
    void skip(long byteCount);
}
