package com.zalnelia.android.sdk.view_page_stack;

import java.util.Map;

public interface PageStack
{
    public abstract boolean isEmpty(Page.PageLayer layer);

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
    public abstract Page peek(Page.PageLayer layer);

    public abstract void replaceAnimation(Resolver resolver);

    public abstract void clear();

    public abstract void setAnimation(Resolver resolver);

    /**
     * Callback receiving a page, a map and a page animation.
     */
    public static interface Resolver
    {
        public abstract void resolve(
                Page fromPage,
                Map toPages,
                PageAnimation action
        );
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
    }
}
