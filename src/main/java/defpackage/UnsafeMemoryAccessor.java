/*
 * MemoryAccessor that uses sun.misc.Unsafe to read and write fields by object and offset. Floats
 * and doubles are stored as their int and long bit patterns. So putDouble followed by getDouble at
 * the same offset returns an equal value, and NaN stays NaN.
 */
package defpackage;

import sun.misc.Unsafe;

final class UnsafeMemoryAccessor extends MemoryAccessor {
    UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object obj, long j) {
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        // Boolean and byte access go through MemoryOps, which supplies a big-endian and a
        // little-endian routine; MemoryOps.IS_BIG_ENDIAN chooses between them.
        if (MemoryOps.IS_BIG_ENDIAN) {
            return MemoryOps.getBooleanBigEndian(obj, j);
        }
        return MemoryOps.getBooleanLittleEndian(obj, j);
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (MemoryOps.IS_BIG_ENDIAN) {
            // true is stored as byte 1 and false as byte 0.
            MemoryOps.putBooleanByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            MemoryOps.putBooleanByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (MemoryOps.IS_BIG_ENDIAN) {
            MemoryOps.putByteBigEndian(obj, j, b);
        } else {
            MemoryOps.putByteLittleEndian(obj, j, b);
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
}
