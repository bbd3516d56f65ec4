/*
 * Byte sequence held as a value: copyOf copies the caller's array in and toByteArray hands out a
 * fresh copy, so later writes to either array cannot change the stored bytes. equals and hashCode
 * compare contents, and toString prints lowercase hex.
 */
package defpackage;

import java.util.Arrays;

public final class ImmutableBytes {
    private final byte[] bytes;

    private ImmutableBytes(byte[] data, int start, int len) {
        byte[] bArr = new byte[len];
        this.bytes = bArr;
        System.arraycopy(data, 0, bArr, 0, len);
    }

    public static ImmutableBytes copyOf(byte[] data) {
        if (data != null) {
            return new ImmutableBytes(data, 0, data.length);
        }
        // Null input fails here with a descriptive message instead of inside the copy.
        throw new NullPointerException("data must be non-null");
    }

    public int size() {
        return this.bytes.length;
    }

    public byte[] toByteArray() {
        byte[] bArr = this.bytes;
        int length = bArr.length;
        byte[] bArr2 = new byte[length];
        System.arraycopy(bArr, 0, bArr2, 0, length);
        return bArr2;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImmutableBytes)) {
            return false;
        }
        // Contents decide equality, so two copies of the same array compare equal.
        return Arrays.equals(((ImmutableBytes) o).bytes, this.bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public String toString() {
        byte[] bArr = this.bytes;
        // Two hex characters per byte, so capacity is exactly twice the length.
        StringBuilder sb = new StringBuilder(bArr.length + bArr.length);
        int i = 0;
        while (true) {
            byte[] bArr2 = this.bytes;
            if (i >= bArr2.length) {
                return "Bytes(" + sb.toString() + ")";
            }
            byte b2 = bArr2[i];
            // Masking with 255 before shifting stops sign extension: byte -1 gives 255 >> 4 = 15
            // ('f') and 255 & 15 = 15 ('f'), so {10, -1} prints as Bytes(0aff).
            sb.append("0123456789abcdef".charAt((b2 & 255) >> 4));
            sb.append("0123456789abcdef".charAt(b2 & 15));
            i++;
        }
    }
}
