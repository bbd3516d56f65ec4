/*
 * Byte-array implementation of s6. a() returns its name, b() returns 1, c() and getLength return
 * an array's length, and newArray allocates a zero-filled array of the requested length.
 */
package defpackage;

public final class ByteArrayPoolImpl
implements s6 {
    @Override
    public String a() {
        return "ByteArrayPool";
    }

    @Override
    public int b() {
        return 1;
    }

    @Override
    public int c(Object array) {
        // An argument that is not a byte[] throws ClassCastException here.
        return this.getLength((byte[])array);
    }

    public int getLength(byte[] array) {
        return array.length;
    }

    @Override
    public byte[] newArray(int length) {
        return new byte[length];
    }
}
