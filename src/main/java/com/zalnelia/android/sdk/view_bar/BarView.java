/*
 * Sizes the bar's content view from one of two sources. The constructor reads four styled
 * dimensions into a BarAttributes holder, inflates the bar layout into this frame and finds the
 * content child. updateLayoutParams then replaces the content view's layout params with the size
 * chosen by resolveSize. A set BarViewModel's pixel size always wins; otherwise the portrait or
 * landscape pair of attributes is picked from the current configuration. The size is applied again
 * after construction, on each new view model and on each configuration change.
 */
package com.zalnelia.android.sdk.view_bar;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import defpackage.BarIds;
import defpackage.BarLayouts;
import defpackage.BarStyleable;
import defpackage.BarViewModel;
import defpackage.DefaultConstructorMarker;
import defpackage.ViewBinder;
import kotlin.jvm.internal.Intrinsics;

public final class BarView extends FrameLayout {

    /**
     * Read once in the constructor and never changed, so later size changes can only come from the
     * view model or the orientation.
     */
    private final BarAttributes attributes;
    private final View rootView;
    private final View contentView;

    /**
     * Null until setViewModel is called; while it is null, resolveSize falls back to the styled
     * attributes.
     */
    private BarViewModel viewModel;

    public BarView(Context context, AttributeSet attrs) {
        // Mask 4 has bit 2 clear and bit 4 set, so attrs is kept and defStyleAttr becomes 0.
        this(context, attrs, 0, 4, null);
    }

    public BarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both attributes and contentView must be set before updateLayoutParams runs, because
        // resolveSize reads attributes and the result is applied to contentView.
        attributes = readAttributes(context, attrs, defStyleAttr);
        rootView = ViewBinder.INSTANCE.inflate(this, BarLayouts.BAR_VIEW);
        contentView = findChildView(BarIds.BAR_CONTENT);
        updateLayoutParams();
    }

    // Bits of mask select defaults: 2 drops attrs, 4 resets defStyleAttr.
    public BarView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private View findChildView(int id) {
        View view = rootView.findViewById(id);
        // Fails here if the inflated layout lacks the id, instead of leaving a null content view
        // to fail later.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        return view;
    }

    public final void setViewModel(BarViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // An equal model is ignored, so repeated calls with the same model don't rebuild the
        // layout params.
        if (Intrinsics.areEqual(this.viewModel, viewModel)) {
            return;
        }
        this.viewModel = viewModel;
        updateLayoutParams();
    }

    private WidthHeight resolveSize() {
        BarViewModel model = this.viewModel;
        if (model != null) {
            return new WidthHeight(model.getWidthPx(), model.getHeightPx());
        }
        // Any orientation other than portrait, including an undefined one, takes the landscape
        // pair.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return new WidthHeight(attributes.getPortraitWidthPx(), attributes.getPortraitHeightPx());
        } else {
            return new WidthHeight(attributes.getLandscapeWidthPx(), attributes.getLandscapeHeightPx());
        }
    }

    private void updateLayoutParams() {
        WidthHeight size = resolveSize();
        final int widthPx = size.getWidthPx();
        final int heightPx = size.getHeightPx();
        // A new FrameLayout.LayoutParams holds only width and height, so any gravity or margins
        // the content view had from its layout are replaced.
        contentView.setLayoutParams(
            new FrameLayout.LayoutParams(widthPx, heightPx)
        );
    }

    private BarAttributes readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, BarStyleable.BAR_VIEW, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        // A missing attribute gives 0. getLayoutDimension also accepts match_parent and
        // wrap_content, returned as -1 and -2, and those values pass straight into the layout
        // params.
        int portraitHeightPx = typedArray.getLayoutDimension(BarStyleable.PORTRAIT_HEIGHT, 0);
        int landscapeHeightPx = typedArray.getLayoutDimension(BarStyleable.LANDSCAPE_HEIGHT, 0);
        int portraitWidthPx = typedArray.getLayoutDimension(BarStyleable.PORTRAIT_WIDTH, 0);
        int landscapeWidthPx = typedArray.getLayoutDimension(BarStyleable.LANDSCAPE_WIDTH, 0);
        // Recycled only after all four values have been copied out.
        typedArray.recycle();
        return new BarAttributes(
            portraitHeightPx,
            landscapeHeightPx,
            portraitWidthPx,
            landscapeWidthPx
        );
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Picks up an orientation switch, for example portrait to landscape swaps in the landscape
        // pair; with a view model set, the size stays the model's.
        updateLayoutParams();
    }

    private static final class WidthHeight {
        private final int widthPx;
        private final int heightPx;

        public WidthHeight(
            final int widthPx,
            final int heightPx
        ) {
            this.widthPx = widthPx;
            this.heightPx = heightPx;
        }

        public final int getWidthPx() {
            return widthPx;
        }

        public final int getHeightPx() {
            return heightPx;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof WidthHeight)) return false;
            final WidthHeight that = (WidthHeight) other;
            return widthPx == that.widthPx
                && heightPx == that.heightPx;
        }

        @Override
        public int hashCode() {
            int hash = 0;
            // For widthPx 100 and heightPx 50: (0*31+100)*31+50 = 3150.
            hash = hash * 31 + this.widthPx;
            hash = hash * 31 + this.heightPx;
            return hash;
        }

        @Override
        public String toString() {
            return "WidthHeight(" + "widthPx=" + widthPx
                + ", heightPx=" + heightPx
                + ")";
        }
    }

    private static final class BarAttributes {
        private final int portraitHeightPx;
        private final int landscapeHeightPx;
        private final int portraitWidthPx;
        private final int landscapeWidthPx;

        public BarAttributes(
            final int portraitHeightPx,
            final int landscapeHeightPx,
            final int portraitWidthPx,
            final int landscapeWidthPx
        ) {
            this.portraitHeightPx = portraitHeightPx;
            this.landscapeHeightPx = landscapeHeightPx;
            this.portraitWidthPx = portraitWidthPx;
            this.landscapeWidthPx = landscapeWidthPx;
        }

        public final int getLandscapeHeightPx() {
            return this.landscapeHeightPx;
        }

        public final int getLandscapeWidthPx() {
            return this.landscapeWidthPx;
        }

        public final int getPortraitHeightPx() {
            return this.portraitHeightPx;
        }

        public final int getPortraitWidthPx() {
            return this.portraitWidthPx;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof BarAttributes)) return false;
            final BarAttributes that = (BarAttributes) other;
            return portraitHeightPx == that.portraitHeightPx
                && landscapeHeightPx == that.landscapeHeightPx
                && portraitWidthPx == that.portraitWidthPx
                && landscapeWidthPx == that.landscapeWidthPx
            ;
        }

        @Override
        public int hashCode() {
            int hash = 0;
            // Fields are folded in order with factor 31, so order matters: 1,2,0,0 gives 31713
            // while 2,1,0,0 gives 60543.
            hash = hash * 31 + this.portraitHeightPx;
            hash = hash * 31 + this.landscapeHeightPx;
            hash = hash * 31 + this.portraitWidthPx;
            hash = hash * 31 + this.landscapeWidthPx;
            return hash;
        }

        @Override
        public String toString() {
            return "Attributes(" + "portraitHeightPx=" + this.portraitHeightPx
                + ", landscapeHeightPx=" + this.landscapeHeightPx
                + ", portraitWidthPx=" + this.portraitWidthPx
                + ", landscapeWidthPx=" + this.landscapeWidthPx
                + ")";
        }
    }
}
