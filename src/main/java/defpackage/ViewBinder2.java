/*
 * Callback that binds a view using a renderer, flags and an enabled state.
 */
package defpackage;

import android.view.View;

public interface ViewBinder2 {
    void bind(View view, PageRenderer renderer, FlagJson flags, boolean enabled);
}
