package defpackage;

import android.graphics.RectF;

/**
 * Gives the corner radius for a shape's bounds.
 */
public interface CornerSizeSpec {
    /**
     * Gets the shape's bounds on each call; each implementation decides how the radius follows
     * them.
     */
    float radiusFor(RectF bounds);
}
