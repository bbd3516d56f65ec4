/*
 * Holds BarView's layout resource as a constant.
 */
package defpackage;

import com.zalnelia.android.browser.R;

/**
 * Layouts of BarView.
 */
public final class BarLayouts {

    public static final int BAR_VIEW = R.layout.view_bar;

    private BarLayouts() {
    }
}
