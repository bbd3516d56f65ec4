package defpackage;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

/**
 * The app's animation curves.
 */
public final class Interpolators {

    public static final Companion Companion = new Companion();

    private Interpolators() {
    }

    public static final class Companion {

        private Companion() {
        }

        /** The standard curve: a quick start that settles slowly. */
        public TimeInterpolator standard() {
            // A new instance on each call: a cubic Bézier from (0,0) to (1,1) with control points
            // (0.4, 0) and (0.2, 1).
            return new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
        }
    }
}
