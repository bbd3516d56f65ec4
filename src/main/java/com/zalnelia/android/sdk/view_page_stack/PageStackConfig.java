/*
 * Shares one PageAnimator and one PageStackRegistry across the process. A single PageStackConfig
 * is created when the class initializes, and each component is built by its builder when it is
 * requested through Companion.getAnimation or Companion.getConfig. PageStackView reads both when
 * it builds its page logic and looks up its page stack in the registry by id.
 */
package com.zalnelia.android.sdk.view_page_stack;

import defpackage.DefaultConstructorMarker;
import defpackage.LazyFactory;
import defpackage.LazyValue;
import defpackage.PageAnimator;
import defpackage.PageAnimatorBuilder;
import defpackage.PageStackRegistry;
import defpackage.PageStackRegistryBuilder;

/**
 * Holds lazily created, shared page stack components.
 * Provides global access to them through the Companion object.
 */
public final class PageStackConfig
{
    /**
     * Both getters go through getInstance, so every caller reaches the components of the one
     * shared instance.
     */
    public static final Companion Companion = new Companion(null);

    private static final PageStackConfig instance = new PageStackConfig();

    private final LazyValue/*<PageAnimator>*/ animatorLazy;
    private final LazyValue/*<PageStackRegistry>*/ configLazy;

    public static final PageStackConfig getInstance()
    {
        return instance;
    }

    /**
     * Provides static access to the components of the shared instance.
     */
    public static final class Companion
    {
        public final PageAnimator getAnimation()
        {
            return PageStackConfig.getInstance().getAnimation();
        }

        public final PageStackRegistry getConfig()
        {
            return PageStackConfig.getInstance().getConfig();
        }

        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }
    }

    private PageStackConfig()
    {
        // The constructor only hands factories to the lazy holders; neither builder runs here.
        animatorLazy = LazyFactory.Companion.create(
                () -> createDefaultAnimation()
        );
        configLazy = LazyFactory.Companion.create(
                () -> createDefaultConfig()
        );
    }

    private PageAnimator getAnimation()
    {
        // The cast is needed because the holder is untyped; it matches what createDefaultAnimation
        // returns.
        return (PageAnimator) animatorLazy.getValue();
    }

    private PageStackRegistry getConfig()
    {
        return (PageStackRegistry) configLazy.getValue();
    }

    private static PageAnimator createDefaultAnimation()
    {
        return new PageAnimatorBuilder().build();
    }

    private static PageStackRegistry createDefaultConfig()
    {
        return new PageStackRegistryBuilder().build();
    }
}
