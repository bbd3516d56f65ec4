/*
 * Reports the given view as not visible with the label "Ad overlay". It reports only when the
 * overlay-visibility engine flag is on and measurement support is available, and otherwise does
 * nothing.
 */
package defpackage;

import android.view.View;

public final class OverlayVisibilityTask implements Runnable {
    public final VisibilityReporter reporter;
    public final View view;

    public OverlayVisibilityTask(VisibilityReporter reporter, View view) {
        this.reporter = reporter;
        this.view = view;
    }

    @Override
    public final void run() {
        BooleanFlag flag = EngineFlags.REPORT_OVERLAY_VISIBILITY;
        if (((Boolean)FlagManager.instance().get(flag)).booleanValue() && MeasurementSupport.isAvailable()) {
            this.reporter.report(this.view, VisibilityReason.NOT_VISIBLE, "Ad overlay");
        }
    }
}
