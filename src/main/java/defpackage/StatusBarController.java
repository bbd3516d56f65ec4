/*
 * Applies status bar colors to a screen. On attach it resolves a color from the screen style
 * through barStatusManager and applies it, then runs the pending bar-color step. setState also
 * runs that step, but only when the state changes.
 */
package defpackage;

import kotlin.jvm.internal.Intrinsics;

public final class StatusBarController implements StatusBarPresenter {

    private final StatusBarScreen screen;
    private final BarStatusManager barStatusManager;

    private BarStatus current;

    public StatusBarController(StatusBarScreen screen, BarStatusManager barStatusManager) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(barStatusManager, "barStatusManager");
        this.screen = screen;
        this.barStatusManager = barStatusManager;
    }

    private Integer lookupColor() {
        return null;
    }

    private int computeStatusColor() {
        return this.barStatusManager.resolveColor(this.screen.getStyle());
    }

    private void updateScreen() {
        this.screen.applyStatusColor(this.computeStatusColor());
    }

    private void applyColor() {
        // applyBarColor runs only when lookupColor yields a non-null value; a null result leaves
        // the bar color untouched.
        final Integer barColor = this.lookupColor();
        if (barColor != null) {
            this.screen.applyBarColor(barColor);
        }
    }

    private void applyPending() {
        this.applyColor();
    }

    private void refresh() {
        this.updateScreen();
        this.applyPending();
    }

    @Override
    public void setState(BarStatus barStatus) {
        // areEqual treats two nulls as equal, so a repeated or unchanged state, including null,
        // skips the update.
        if (Intrinsics.areEqual(this.current, barStatus)) {
            return;
        }
        this.current = barStatus;
        this.applyPending();
    }

    @Override
    public void onAttachedToWindow() {
        this.refresh();
    }

    @Override
    public void onDetachedFromWindow() {
        // no-op
    }
}
