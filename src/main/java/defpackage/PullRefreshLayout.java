package defpackage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh frame around a floating window's page.
 */
public final class PullRefreshLayout extends SwipeRefreshLayout {

    /**
     * This two-argument constructor lets the layout be inflated from XML.
     */
    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
