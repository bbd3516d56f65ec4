package defpackage;

/**
 * Reads from a run of bytes.
 */
public interface ByteReader {
    int readInt();

    void skip(int count);
}
