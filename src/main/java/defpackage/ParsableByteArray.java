package defpackage;

/**
 * Reads numbers and bytes off a byte array, from a position that moves on as it reads.
 */
public final class ParsableByteArray {
    private final byte[] data;
    private int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    public void setPosition(int position) {
        // Equal to the length is allowed: that is the end, with no bytes left.
        if (position < 0 || position > this.data.length) {
            throw new IllegalArgumentException("Position out of range: " + position);
        }
        this.position = position;
    }

    public int bytesLeft() {
        return this.data.length - this.position;
    }

    public int readUnsignedByte() {
        // Masking gives 0 to 255, and without it byte 0xFF would read as -1.
        return this.data[this.position++] & 0xFF;
    }

    /**
     * Four bytes, big-endian.
     */
    public int readInt() {
        // Operands run left to right, so the first byte read is the highest. 00 00 01 02 gives
        // 258, and FF FF FF FF gives -1.
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        // The bounds check is left to arraycopy, which throws if too few bytes remain. The
        // position moves only after a successful copy.
        System.arraycopy(this.data, this.position, buffer, offset, length);
        this.position += length;
    }
}
