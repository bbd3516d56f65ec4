package defpackage;

/**
 * Iterates over bytes without boxing them.
 */
public interface ByteIterator {
    boolean hasNext();

    /**
     * Past the last byte, ByteString's iterator throws NoSuchElementException.
     */
    byte nextByte();
}
