package defpackage;

import android.app.Activity;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * The system bars' room over an activity's window; none before the window is laid out.
 */
public final class InsetsHelper {

    /** In pixels. */
    public int getStatusBarHeight(Activity activity) {
        final WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        // Zero whenever the decor view has no root insets, as before it is attached.
        return insets == null ? 0 : insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
    }
}
