/*
 * Immutable holder of a height in pixels.
 */
package defpackage;

public final class PageHeightModel {
    private final float heightPx;

    public final float getHeightPx() {
        return this.heightPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageHeightModel)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // floatToIntBits in hashCode, so equal objects always share a hash.
        return Float.compare(this.heightPx, ((PageHeightModel) obj).heightPx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.heightPx);
    }

    @Override
    public final String toString() {
        return "OnBoardingPage6aFloatingWebRowViewModel(heightPx=" + this.heightPx + ")";
    }

    public PageHeightModel(float heightPx) {
        this.heightPx = heightPx;
    }
}
