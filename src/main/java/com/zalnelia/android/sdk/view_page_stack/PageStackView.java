/*
 * Shows the pages of one layer of a named page stack as child views. The constructor reads the
 * pageStackId and layer attributes, then a lazy holder builds the page logic, first requested in
 * onAttachedToWindow. In layout editors that page logic is an EmptyUserAction. Otherwise it is a
 * LayerPageView given this view's transition listener, its layer, the shared animator and the
 * stack registered under the id. Attach and detach are forwarded to it. The listener places
 * children and starts enter or exit transitions, cancelling the one held in currentAnimator first,
 * and the callback handed to each transition removes the outgoing views.
 */
package com.zalnelia.android.sdk.view_page_stack;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import defpackage.Animator2;
import defpackage.DefaultConstructorMarker;
import defpackage.LayerPageView;
import defpackage.LazyFactory;
import defpackage.LazyValue;
import defpackage.PageStackStyleable;
import defpackage.PageTransitions;
import defpackage.UserAction;
import defpackage.ViewTransitionListener;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * A [FrameLayout] that manages a stack of page views and their transitions.
 *
 * Attributes:
 * - **pageStackId** <String>: Identifier for this page stack instance.
 * - **layer** <integer>: The layer this view corresponds to (`1` for the top layer, anything else for the bottom layer).
 */
public final class PageStackView extends FrameLayout
{
    /**
     * Set in the constructor before userActionLazy exists, because buildUserAction needs the layer
     * and stack id.
     */
    private final Attributes attributes;
    private final LazyValue/*<UserAction>*/ userActionLazy;

    /**
     * Holds the transition most recently started; onReset and each new transition cancel it first
     * so an old animation does not keep running alongside the new one.
     */
    private Animator2 currentAnimator;

    public PageStackView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public PageStackView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        attributes = readAttributes(context, attrs, defStyleAttr);
        // The factory calls buildUserAction through initUserAction.
        userActionLazy = LazyFactory.Companion.create(
                () -> initUserAction(PageStackView.this)
        );
    }

    public PageStackView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker)
    {
        // Bit 2 of mask replaces attrs with null and bit 4 sets defStyleAttr to 0. For example,
        // mask 6 behaves like PageStackView(context, null, 0). The marker is unused.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final String getPageStackId()
    {
        return attributes.getPageStackId();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        getUserAction().onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        getUserAction().onDetachedFromWindow();
    }

    private Attributes readAttributes(Context context, AttributeSet attrs, int defStyleAttr)
    {
        final String pageStackId;
        final Page.PageLayer layer;

        // No default style resource is passed (0). The TypedArray has to be recycled once its
        // values are read, as done below.
        TypedArray a = context.obtainStyledAttributes(attrs, PageStackStyleable.PageStackView, defStyleAttr, 0);

        String pageStackIdValue = a.getString(PageStackStyleable.PageStackView_pageStackId);
        // A missing pageStackId becomes an empty string, and that string is what the registry
        // lookup receives.
        pageStackId = pageStackIdValue == null ? "" : pageStackIdValue;

        // -1 is the default when the attribute is absent. Only 1 selects LAYER_TOP, so 0, -1 or 2
        // all give LAYER_BOTTOM.
        switch (a.getInteger(PageStackStyleable.PageStackView_layer, -1))
        {
            case 0:
            {
                layer = Page.PageLayer.LAYER_BOTTOM;
                break;
            }
            case 1:
            {
                layer = Page.PageLayer.LAYER_TOP;
                break;
            }
            default:
            {
                layer = Page.PageLayer.LAYER_BOTTOM;
                break;
            }
        }

        // Returns the TypedArray to the framework; it must not be read after this.
        a.recycle();

        return new Attributes(pageStackId, layer);
    }

    private ViewTransitionListener createViewCallback()
    {
        return new ViewTransitionListener()
        {
            @Override
            public void onReset()
            {
                Animator2 animator = currentAnimator;
                if (animator != null)
                {
                    animator.cancel();
                }
                removeAllViews();
            }

            @Override
            public void onTransitionIn(
                    View previousCurrentViewToRemove,
                    View currentViewToAdd,
                    PageAnimation.AnimationIn pageAnimation
            )
            {
                Intrinsics.checkNotNullParameter(currentViewToAdd, "currentViewToAdd");
                Intrinsics.checkNotNullParameter(pageAnimation, "pageAnimation");
                // The incoming view goes last, which FrameLayout draws on top, and adding is
                // skipped if it is already last. With no children, getChildAt(-1) returns null, so
                // the view is always added.
                if (!Intrinsics.areEqual(getChildAt(getChildCount() - 1), currentViewToAdd))
                {
                    // A view that still has a parent cannot be added, so it is detached first;
                    // that parent may be this view when the page sits lower among the children.
                    ViewGroup currentViewParent = (ViewGroup) currentViewToAdd.getParent();
                    if (currentViewParent != null)
                    {
                        currentViewParent.removeView(currentViewToAdd);
                    }
                    addView(currentViewToAdd, new LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT
                    ));
                }

                Animator2 animator = currentAnimator;
                if (animator != null)
                {
                    animator.cancel();
                }
                // The callback keeps only the incoming view and drops every other child, including
                // previousCurrentViewToRemove, which may be null here.
                currentAnimator = PageTransitions.INSTANCE.createEnterTransition(
                        previousCurrentViewToRemove,
                        currentViewToAdd,
                        pageAnimation,
                        () -> removeViewsExcept(PageStackView.this, currentViewToAdd)
                );
            }

            @Override
            public void onTransitionOut(
                    View previousCurrentViewToRemove,
                    View currentViewToAdd,
                    PageAnimation.AnimationOut pageAnimation
            )
            {
                Intrinsics.checkNotNullParameter(previousCurrentViewToRemove, "previousCurrentViewToRemove");
                Intrinsics.checkNotNullParameter(pageAnimation, "pageAnimation");
                // On exit, the revealed view goes to index 0, below the leaving page. A null
                // currentViewToAdd means nothing is revealed and only the leaving view is handled.
                if (currentViewToAdd != null && !Intrinsics.areEqual(getChildAt(0), currentViewToAdd))
                {
                    ViewGroup currentViewParent = (ViewGroup) currentViewToAdd.getParent();
                    if (currentViewParent != null)
                    {
                        currentViewParent.removeView(currentViewToAdd);
                    }
                    addView(currentViewToAdd, 0, new LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT
                    ));
                }

                Animator2 animator = currentAnimator;
                if (animator != null)
                {
                    animator.cancel();
                }
                // Only the leaving view is animated, and its callback removes just that view, so
                // the revealed one stays.
                currentAnimator = PageTransitions.INSTANCE.createExitTransition(
                        previousCurrentViewToRemove,
                        pageAnimation,
                        () -> removeView(previousCurrentViewToRemove)
                );
            }
        };
    }

    private UserAction buildUserAction()
    {
        final UserAction userAction;
        // In the layout preview, EmptyUserAction stands in, so the shared config and page stacks
        // are never touched there.
        if (isInEditMode())
        {
            userAction = new EmptyUserAction();
        }
        else
        {
            PageStackConfig.Companion companion = PageStackConfig.Companion;
            // Receives this view's transition callback together with its layer, the shared
            // animator and the page stack registered under pageStackId.
            userAction = new LayerPageView(
                    createViewCallback(),
                    attributes.getLayer(),
                    companion.getAnimation(),
                    companion.getConfig().getPageStack(attributes.getPageStackId())
            );
        }
        return userAction;
    }

    private UserAction getUserAction()
    {
        return (UserAction) userActionLazy.getValue();
    }

    private static UserAction initUserAction(PageStackView pageStackView)
    {
        Intrinsics.checkNotNullParameter(pageStackView, "this$0");
        return pageStackView.buildUserAction();
    }

    // Removes every child of the given view except exceptView.
    private static final void removeViewsExcept(PageStackView pageStackView, View exceptView)
    {
        // Children are first copied into a list and removed afterwards, because removing while
        // indexing over getChildCount would shift later children and skip some. For example,
        // children A, B and C with B kept give the list [A, B, C], then A and C are removed.
        Iterable range = RangesKt.until(0, pageStackView.getChildCount());
        ArrayList listView = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext())
        {
            listView.add(pageStackView.getChildAt(((IntIterator) iterator).nextInt()));
        }

        ArrayList itemsToRemove = new ArrayList();
        for (Object element : listView)
        {
            if (!Intrinsics.areEqual((View) element, exceptView))
            {
                itemsToRemove.add(element);
            }
        }

        Iterator iterator2 = itemsToRemove.iterator();
        while (iterator2.hasNext())
        {
            pageStackView.removeView((View) iterator2.next());
        }
    }

    /**
     * Holds the parsed XML attributes; equality covers both the id and the layer.
     */
    private static final class Attributes
    {
        private final String pageStackId;
        private final Page.PageLayer layer;

        public final Page.PageLayer getLayer()
        {
            return layer;
        }

        public final String getPageStackId()
        {
            return pageStackId;
        }

        public Attributes(String pageStackId, Page.PageLayer layer)
        {
            Intrinsics.checkNotNullParameter(pageStackId, "pageStackId");
            Intrinsics.checkNotNullParameter(layer, "layer");
            this.pageStackId = pageStackId;
            this.layer = layer;
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other) return true;
            if (!(other instanceof Attributes)) return false;
            Attributes that = (Attributes) other;
            if (!Intrinsics.areEqual(this.pageStackId, that.pageStackId)) return false;
            if (this.layer != that.layer) return false;
            return true;
        }

        @Override
        public int hashCode()
        {
            int result = this.pageStackId.hashCode();
            result = 31 * result + this.layer.hashCode();
            return result;
        }

        @Override
        public String toString()
        {
            return "Attributes(" +
                    "pageStackId=" + this.pageStackId + ", " +
                    "layer=" + this.layer +
                    ")";
        }
    }
}
