/*
 * Read-only byte string over the first length bytes of a caller's array. size() reports length
 * rather than the array size.
 */
package defpackage;

final class LiteralByteString extends ArrayByteString {
    private final int length;

    /**
     * Wraps the first {@code length} bytes of the given array, without copying.
     * The offset argument is not used.
     */
    LiteralByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        // Rejects a length outside 0..bytes.length, so byteAtUnchecked with an index below length
        // stays inside the array.
        ByteSequence.checkRange(0, length, bytes.length);
        this.length = length;
    }

    @Override
    protected final int getTreeDepth() {
        return 0;
    }

    @Override
    public final byte byteAt(int index) {
        int length = this.length;
        // A single test covers both bounds: a negative index, or an index of length or more, makes
        // one term negative and so the OR. With length 4, index 4 gives 4-5 = -1.
        if (((length - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + length);
        }
        return bytes[index];
    }

    @Override
    final byte byteAtUnchecked(int index) {
        return bytes[index];
    }

    @Override
    public final int size() {
        return length;
    }
}
