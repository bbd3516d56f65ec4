/*
 * Corner size rule that sets the radius to a fixed fraction of a rectangle's shorter side, with
 * value equality on that fraction.
 */
package defpackage;

import android.graphics.RectF;

import java.util.Arrays;

public final class RatioCornerSize implements CornerSizeSpec {
    private final float ratio;

    public RatioCornerSize(float ratio) {
        this.ratio = ratio;
    }

    private static float minDimension(RectF rectF) {
        return Math.min(rectF.width(), rectF.height());
    }

    @Override
    public float radiusFor(RectF rectF) {
        // For example, ratio 0.5 on a 100×40 rectangle gives 0.5 × 40 = 20.
        return this.ratio * minDimension(rectF);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatioCornerSize)) {
            return false;
        }
        RatioCornerSize ratioCornerSize = (RatioCornerSize) obj;
        // Uses primitive float comparison, so a NaN ratio never equals another NaN ratio.
        return this.ratio == ratioCornerSize.ratio;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}
