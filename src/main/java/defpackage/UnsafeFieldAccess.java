/*
 * Holds an Unsafe instance and declares primitive reads and writes on an object at a long offset,
 * which subclasses implement.
 */
package defpackage;

import sun.misc.Unsafe;

abstract class UnsafeFieldAccess {
    /**
     * Stored for subclasses, since this class does not use it itself.
     */
    final Unsafe unsafe;

    UnsafeFieldAccess(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean getBoolean(Object obj, long j);

    public abstract double getDouble(Object obj, long j);

    public abstract float getFloat(Object obj, long j);

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract void putByte(Object obj, long j, byte b);

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void putFloat(Object obj, long j, float f);
}
