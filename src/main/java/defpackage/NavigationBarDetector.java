package defpackage;

import android.app.Activity;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Where the navigation bar stands over an activity's window, and how thick it is: at the bottom
 * in portrait, at a side in landscape, nowhere with gesture navigation or before the window is
 * laid out.
 */
public final class NavigationBarDetector {

    public Result detect(Activity activity) {
        // Null until the decor view is attached, hence the NONE fallback.
        final WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        final Insets bar = insets == null ? Insets.NONE : insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        // Bottom is checked first, so a bar with both bottom and side insets counts as BOTTOM;
        // left is then checked before right.
        if (bar.bottom > 0) {
            // For example, a 48 px bar at the bottom gives BOTTOM with size 48.
            return new Result(Position.BOTTOM, bar.bottom);
        }
        if (bar.left > 0) {
            return new Result(Position.LEFT, bar.left);
        }
        if (bar.right > 0) {
            return new Result(Position.RIGHT, bar.right);
        }
        // Size is 0 only with NONE; every other position has a positive size.
        return new Result(Position.NONE, 0);
    }

    public enum Position {
        LEFT,
        RIGHT,
        BOTTOM,
        NONE
    }

    /** The bar's side and its thickness in pixels. */
    public static final class Result {

        private final Position position;
        /**
         * Pixels, as the window insets give them.
         */
        private final int size;

        public Result(Position position, int size) {
            this.position = position;
            this.size = size;
        }

        public Position getPosition() {
            return position;
        }

        public int getSize() {
            return size;
        }
    }
}
