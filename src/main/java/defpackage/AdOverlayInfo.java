/*
 * Holds an overlay view together with its listener and a purpose string, all fixed at
 * construction. The view is wrapped in a ViewWeakReference, while its canonical class name is read
 * once up front, so a null view fails in the constructor.
 */
package defpackage;

import android.view.View;

public final class AdOverlayInfo {

    private final OverlayListener listener;
    private final ViewWeakReference viewRef;
    private final String purpose;
    private final String viewName;

    public AdOverlayInfo(View view, OverlayListener listener, String purpose) {
        this.viewRef = new ViewWeakReference(view);
        this.viewName = view.getClass().getCanonicalName();
        this.listener = listener;
        this.purpose = purpose;
    }

    public final OverlayListener getListener() {
        return this.listener;
    }

    public final ViewWeakReference getView() {
        return this.viewRef;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getViewName() {
        return this.viewName;
    }
}
