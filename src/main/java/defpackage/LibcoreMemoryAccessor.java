/*
 * Memory accessor for the Android runtime that reads raw addresses through libcore.io.Memory and
 * reads or writes object fields through Unsafe. Floats and doubles travel as their int and long
 * bit patterns. Boolean and byte writes choose a big- or little-endian helper according to
 * UnsafeAccess.IS_BIG_ENDIAN.
 */
package defpackage;

import libcore.io.Memory;

import sun.misc.Unsafe;

final class LibcoreMemoryAccessor extends MemoryAccessor {
    LibcoreMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(long j) {
        return Memory.peekByte(j);
    }

    @Override
    public final double getDouble(Object obj, long j) {
        // Reads the eight raw bytes as a long and reinterprets them without numeric conversion;
        // for example bits 0x3FF0000000000000 give 1.0.
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override
    public final void copyMemory(long j, byte[] bArr, long j2, long j3) {
        // The offset and length are narrowed to int, so values above Integer.MAX_VALUE wrap
        // instead of being rejected.
        Memory.peekByteArray(j, bArr, (int) j2, (int) j3);
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            // A boolean is stored as a single byte, 1 for true and 0 for false.
            UnsafeAccess.writeByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            UnsafeAccess.writeByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            UnsafeAccess.storeByteBigEndian(obj, j, b);
        } else {
            UnsafeAccess.storeByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        return UnsafeAccess.IS_BIG_ENDIAN ? UnsafeAccess.readBooleanBigEndian(obj, j) : UnsafeAccess.readBooleanLittleEndian(obj, j);
    }
}
