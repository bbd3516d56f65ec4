package defpackage;

import android.app.Activity;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds an activity's view by id lazily: the look-up runs on first read, so the binding can be
 * made in the constructor, before setContentView.
 */
public final class LazyViewBinder {

    public static final LazyViewBinder instance = new LazyViewBinder();

    private LazyViewBinder() {
    }

    /** Views are read on the main thread only, so no locking is needed. */
    public final <T extends View> LazyValue<T> bind(Activity activity, int id) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A first read before setContentView finds null and keeps it, so read only after the
        // layout is set.
        return LazyFactory2.create(LazyMode.NONE, () -> activity.findViewById(id));
    }
}
