/*
 * Immutable value in which every instance holds 0. All instances equal each other, so hashCode
 * returns one constant to stay consistent with equals.
 */
package defpackage;

public final class ConstantValue {
    public static final ConstantValue DEFAULT = new ConstantValue(0, false);
    public final int value;

    public ConstantValue(int i, boolean z) {
        this.value = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ConstantValue.class == obj.getClass()) {
            ConstantValue other = (ConstantValue) obj;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
