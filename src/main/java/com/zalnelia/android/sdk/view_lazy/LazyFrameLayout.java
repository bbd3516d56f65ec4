/*
 * Defers inflating a layout resource until this frame is visible and wraps the inflated layout in
 * a ChildContainer kept in childView. Visibility changes and setLayout both go through refresh.
 * refresh creates the child at once but posts the attach or the removal to the view's message
 * queue, and attachChild skips posts that are stale or duplicated. Removal detaches the container
 * but keeps childView, so a later attach reuses the same views. Saved state nests the frame's own
 * state and the child's under the keys super and child, calling View's protected save and restore
 * methods through reflection; state restored before the child exists waits in pendingState until
 * the attach.
 */
package com.zalnelia.android.sdk.view_lazy;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import defpackage.DefaultConstructorMarker;
import defpackage.LazyStyleable;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public final class LazyFrameLayout extends FrameLayout {

    /**
     * Has no fields; this frame and ChildContainer share it for the reflective save and restore.
     */
    public static final LazyStateHelper Companion = new LazyStateHelper(null);
    private final LazyAttributes attributes;
    private View childView;

    /**
     * -1 means no layout. It starts from the layout attribute and is replaced by setLayout.
     */
    private int layoutRes;
    /**
     * Child state restored before the child existed; it is applied and cleared on the next attach.
     */
    private Parcelable pendingState;

    public static final class LazyStateHelper {
        private LazyStateHelper() {
        }

        private final Parcelable readParcelable(Bundle bundle, String key) {
            // From API 33 the typed getParcelable is used; older levels fall back to the untyped
            // call.
            return Build.VERSION.SDK_INT >= 33 ? bundle.getParcelable(key, Parcelable.class) : bundle.getParcelable(key);
        }

        private final void restoreViewState(View view, Parcelable state) {
            try {
                if (state == null) {
                    return;
                }
                // onRestoreInstanceState is protected on View, so it is reached by reflection.
                // Because invoke dispatches virtually, the view's own override, such as
                // ChildContainer's, is what runs. A null state returns before reaching it.
                Method declaredMethod = View.class.getDeclaredMethod("onRestoreInstanceState", Parcelable.class);
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(view, state);
            } catch (Throwable th) {
                // An exception thrown inside the invoked method arrives wrapped in
                // InvocationTargetException, and that wrapper is what gets rethrown.
                throw sneakyThrow(th);
            }
        }

        private final Parcelable saveViewState(View view) {
            try {
                Method declaredMethod = View.class.getDeclaredMethod("onSaveInstanceState", new Class[0]);
                declaredMethod.setAccessible(true);
                Object invoke = declaredMethod.invoke(view, new Object[0]);
                // A null or non-Parcelable result gives null, which onSaveInstanceState treats as
                // no child state.
                if (invoke instanceof Parcelable) {
                    return (Parcelable) invoke;
                }
                return null;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        public LazyStateHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final Parcelable readChildState(LazyStateHelper helper, Bundle bundle, String key) {
            return helper.readParcelable(bundle, key);
        }

        public static final void restoreChildState(LazyStateHelper helper, View view, Parcelable state) {
            helper.restoreViewState(view, state);
        }

        public static final Parcelable saveChildState(LazyStateHelper helper, View view) {
            return helper.saveViewState(view);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
            // The unchecked cast to T lets a checked exception escape. The RuntimeException return
            // type only lets callers write throw; the method never returns.
            throw (T) th;
        }
    }

    public LazyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attributes = readAttributes(context, attrs, defStyleAttr);
        this.layoutRes = this.attributes.getLayoutRes();
    }

    public LazyFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Bits of mask select defaults: 2 drops attrs, 4 resets defStyleAttr.
    public LazyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children may only come from the layout resource. A child declared in XML makes inflation
        // fail, which keeps attachChild's empty-frame check meaningful.
        if (getChildCount() != 0) {
            throw new IllegalStateException("Must not have child: " + getChildCount() + ". Please call setLayout() or use the attr instead");
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A non-Bundle state is handed to super unchanged, matching the childless case of
        // onSaveInstanceState.
        if (state == null || !(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        LazyStateHelper helper = Companion;
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(LazyStateHelper.readChildState(helper, bundle, "super"));
        View view = this.childView;
        Parcelable readResume = LazyStateHelper.readChildState(helper, bundle, "child");
        // Without a child yet, the child state is parked in pendingState until attachChild adds
        // the child; otherwise it is applied at once.
        if (view == null) {
            this.pendingState = readResume;
        } else {
            LazyStateHelper.restoreChildState(helper, view, readResume);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        View view = this.childView;
        if (view == null) {
            // With no child there is nothing to nest, so the plain super state is returned.
            return super.onSaveInstanceState();
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("super", super.onSaveInstanceState());
        Parcelable parcelable = LazyStateHelper.saveChildState(Companion, view);
        // The child key is left out when the child has no state. Reading it back then gives null,
        // which restoreViewState ignores.
        if (parcelable != null) {
            bundle.putParcelable("child", parcelable);
        }
        return bundle;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        Intrinsics.checkNotNullParameter(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        // A visibility change on this view or on an ancestor runs refresh again, which attaches or
        // removes the child.
        refresh();
    }

    public final void setLayout(int layoutRes) {
        // Any earlier child is dropped at once, so the new layout is inflated into a new container
        // instead of reusing the old one.
        if (this.layoutRes != -1) {
            this.childView = null;
            removeAllViews();
        }
        this.layoutRes = layoutRes;
        refresh();
    }

    private final void refresh() {
        // With no layout the child is cleared right away, not through a post.
        if (this.layoutRes == -1) {
            this.childView = null;
            removeAllViews();
        } else if (isEffectivelyVisible()) {
            attachChildLater();
        } else {
            // Hidden or detached: the removal is posted, so it is queued in order with any earlier
            // posted attach.
            removeChildLater();
        }
    }

    private final boolean isEffectivelyVisible() {
        // Example: a VISIBLE frame under a GONE parent counts as hidden, so its child is removed.
        if (!isVisibleState(getVisibility())) {
            return false;
        }
        // Only the direct parent is checked. A frame with no parent counts as hidden.
        View view = (View) getParent();
        return view != null ? isVisibleState(view.getVisibility()) : false;
    }

    private final boolean isVisibleState(int visibility) {
        // INVISIBLE still counts as visible, so the child keeps its place in layout.
        if (visibility == VISIBLE || visibility == INVISIBLE) {
            return true;
        }
        if (visibility == GONE) {
            return false;
        }
        throw new IllegalStateException("Unknown visibility: " + getVisibility());
    }

    private final void attachChildLater() {
        // The child is inflated now; only addView waits for the posted runnable.
        View childViewOrCreateChild = getOrCreateChild();
        LazyFrameLayout layout = this;
        post(() -> {
            attachChild(layout, childViewOrCreateChild);
        });
    }

    private static final void attachChild(LazyFrameLayout layout, View view) {
        Intrinsics.checkNotNullParameter(layout, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        // A second posted attach, or one racing a pending removal, is skipped when a child is
        // already present, and an attach of a child that is no longer current is skipped too.
        if (layout.getChildCount() == 0 && view == layout.childView) {
            try {
                layout.addView(view);
                // pendingState is applied once, right after the add, and then cleared, so a later
                // reattach does not restore old state.
                Parcelable parcelable = layout.pendingState;
                if (parcelable != null) {
                    LazyStateHelper.restoreChildState(Companion, view, parcelable);
                }
                layout.pendingState = null;
            } catch (IllegalStateException e) {
                // The message adds the layout's resource name, the child count and the class of
                // the view's current parent, to show where the child is already attached.
                throw new IllegalStateException("Failed to addView on: " + layout.getResources().getResourceName(layout.layoutRes) + " | childCount: " + layout.getChildCount() + " | view.parentClassName: " + view.getParent().getClass().getName(), e);
            }
        }
    }

    private final View getOrCreateChild() {
        // Reusing childView keeps the inflated views and their state across hide and show cycles;
        // only setLayout or a -1 layout clears it.
        View view = this.childView;
        if (view != null) {
            return view;
        }
        View child = createChildView();
        this.childView = child;
        return child;
    }

    private final void removeChildLater() {
        LazyFrameLayout layout = this;
        post(() -> {
            removeAllChildren(layout);
        });
    }

    private static final void removeAllChildren(LazyFrameLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "this$0");
        // childView is kept, so the next attach adds the same container back.
        layout.removeAllViews();
    }

    private final LazyAttributes readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, LazyStyleable.LAZY_FRAME_LAYOUT, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        // A missing attribute gives -1, which each reader of these ids treats as absent.
        int layoutRes = typedArray.getResourceId(LazyStyleable.LAYOUT_RES, -1);
        int layoutResId = typedArray.getResourceId(LazyStyleable.LAYOUT_RES_ID, -1);
        int layoutResIdSub = typedArray.getResourceId(LazyStyleable.LAYOUT_RES_ID_SUB, -1);
        typedArray.recycle();
        return new LazyAttributes(layoutRes, layoutResId, layoutResIdSub);
    }

    private final View createChildView() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Mask 6 sets bits 2 and 4, so the container gets null attrs and defStyleAttr 0.
        ChildContainer childContainer = new ChildContainer(context, null, 0, 6, null);
        int layoutResId = this.attributes.getLayoutResId();
        if (layoutResId != -1) {
            childContainer.setId(layoutResId);
        }
        // The layout is inflated into the container, so the layout root is the container's first
        // child, which is given the sub id.
        View.inflate(getContext(), this.layoutRes, childContainer);
        int layoutResIdSub = this.attributes.getLayoutResIdSub();
        if (layoutResIdSub != -1) {
            childContainer.getChildAt(0).setId(layoutResIdSub);
        }
        return childContainer;
    }

    /**
     * Wraps the inflated layout and saves its children's state itself, in a Bundle keyed by index
     * next to its own state under super.
     */
    public static final class ChildContainer extends FrameLayout {
        public ChildContainer(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        // Bits of mask select defaults: 2 drops attrs, 4 resets defStyleAttr.
        public ChildContainer(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
        }

        @Override
        protected Parcelable onSaveInstanceState() {
            // Each child whose id is not -1 is stored under child_ plus its index, such as child_0
            // for the first one, so restore relies on the children keeping the same order.
            Bundle bundle = new Bundle();
            bundle.putParcelable("super", super.onSaveInstanceState());
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = getChildAt(i);
                if (childAt == null || childAt.getId() != -1) {
                    bundle.putParcelable("child_" + i, childAt != null ? LazyStateHelper.saveChildState(Companion, childAt) : null);
                }
            }
            return bundle;
        }

        @Override
        protected void onRestoreInstanceState(Parcelable state) {
            if (state instanceof Bundle) {
                super.onRestoreInstanceState(LazyStateHelper.readChildState(Companion, (Bundle) state, "super"));
                int childCount = getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = getChildAt(i);
                    // Children are matched by index. A child with an id but no stored key gets
                    // null state, which restoreViewState skips.
                    if ((childAt == null || childAt.getId() != -1) && childAt != null) {
                        LazyStateHelper.restoreChildState(Companion, childAt, LazyStateHelper.readChildState(Companion, (Bundle) state, "child_" + i));
                    }
                }
                return;
            }
            // A non-Bundle state goes to FrameLayout unchanged.
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * Resource ids from the styled attributes: the layout to inflate, the container's id and the
     * id of the inflated root, each -1 when absent.
     */
    private static final class LazyAttributes {
        private final int layoutRes;
        private final int layoutResId;
        private final int layoutResIdSub;

        public LazyAttributes(
            final int layoutRes,
            final int layoutResId,
            final int layoutResIdSub
        ) {
            this.layoutRes = layoutRes;
            this.layoutResId = layoutResId;
            this.layoutResIdSub = layoutResIdSub;
        }

        public final int getLayoutRes() {
            return this.layoutRes;
        }

        public final int getLayoutResId() {
            return this.layoutResId;
        }

        public final int getLayoutResIdSub() {
            return this.layoutResIdSub;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof LazyAttributes)) return false;
            final LazyAttributes that = (LazyAttributes) other;
            return layoutRes == that.layoutRes
                && layoutResId == that.layoutResId
                && layoutResIdSub == that.layoutResIdSub;
        }

        @Override
        public int hashCode() {
            int hash = 0;
            // Three values of -1 give (-1*31-1)*31-1 = -993.
            hash = hash * 31 + this.layoutRes;
            hash = hash * 31 + this.layoutResId;
            hash = hash * 31 + this.layoutResIdSub;
            return hash;
        }

        @Override
        public String toString() {
            return "Attributes(" +
                "layoutRes=" + layoutRes +
                ", layoutResId=" + layoutResId +
                ", layoutResIdSub=" + layoutResIdSub +
                ")";
        }
    }
}
