package com.zalnelia.android.sdk.view_page_stack;

import java.util.Map;

public interface PageStack
{
    public default boolean isEmpty(Page.PageLayer layer)
    {
        return hasPage(layer);
    }

    /**
     * True when the stack holds no page of the layer; a null layer asks whether it is empty.
     */
    public abstract boolean hasPage(Page.PageLayer layer);

    /**
     * The top page of the layer; a null layer gives the top page of the stack.
     */
    public abstract Page findPage(Page.PageLayer layer);

    public abstract void addListener(Listener listener);

    public abstract void removeListener(Listener listener);

    public abstract int size();

    /**
     * The pop and push animations are typed separately so exit animations cannot be used for
     * entry, or the other way round.
     */
    public abstract Page pop(PageAnimation.AnimationOut animation);

    public abstract boolean push(Page page, PageAnimation.AnimationIn animation);

    /**
     * A null layer is what the default-argument helper below passes when the caller leaves it out.
     */
    public default Page peek(Page.PageLayer layer)
    {
        return findPage(layer);
    }

    public default void replaceAnimation(Resolver resolver)
    {
        removeListener(resolver);
    }

    public abstract void clear();

    public default void setAnimation(Resolver resolver)
    {
        addListener(resolver);
    }

    /**
     * Told of every change: the page on top before it, the top page of each layer before it, and
     * the animation that goes with it.
     */
    public static interface Listener
    {
        public abstract void onPageChanged(Page page, Map layerToPreviousPage, PageAnimation pageAnimation);
    }

    /**
     * Callback receiving a page, a map and a page animation.
     */
    public static interface Resolver extends Listener
    {
        public abstract void resolve(
                Page fromPage,
                Map toPages,
                PageAnimation action
        );

        @Override
        public default void onPageChanged(Page page, Map layerToPreviousPage, PageAnimation pageAnimation)
        {
            resolve(page, layerToPreviousPage, pageAnimation);
        }
    }

    /**
     * Holds default-argument bridges: bit 1 of the mask means the layer was omitted and becomes
     * null. A non-null superCall is always rejected.
     */
    public static abstract class DefaultImpls
    {
        public static boolean isEmpty(PageStack pageStack, Page.PageLayer layer, int mask, Object superCall)
        {
            if (superCall != null)
            {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: isEmpty");
            }
            else
            {
                if ((mask & 1) != 0)
                {
                    layer = null;
                }
                return pageStack.isEmpty(layer);
            }
        }

        public static Page peek(PageStack pageStack, Page.PageLayer layer, int mask, Object superCall)
        {
            if (superCall != null)
            {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: peek");
            }
            else
            {
                if ((mask & 1) != 0)
                {
                    layer = null;
                }
                return pageStack.peek(layer);
            }
        }

        public static boolean hasPage$default(PageStack pageStack, Page.PageLayer layer, int mask, Object superCall)
        {
            return isEmpty(pageStack, layer, mask, superCall);
        }

        public static Page findPage$default(PageStack pageStack, Page.PageLayer layer, int mask, Object superCall)
        {
            return peek(pageStack, layer, mask, superCall);
        }
    }
}
