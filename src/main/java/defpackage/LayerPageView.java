/*
 * Keeps one layer of a page stack in sync with a screen. While attached, it listens to the stack,
 * and when the page resolved for its layer changes it asks the screen either to transition between
 * views or to reset. Views are created on demand by the page creator manager and cached by page id
 * for the object's lifetime. onAttachedToWindow registers the listener and shows the current page
 * without animation, and onDetachedFromWindow unregisters it, so the two calls come in pairs. The
 * static access$ methods let the anonymous listener reach the private helpers.
 */
package defpackage;

import android.view.View;

import com.zalnelia.android.sdk.view_page_stack.Page;
import com.zalnelia.android.sdk.view_page_stack.PageAnimation;
import com.zalnelia.android.sdk.view_page_stack.PageStack;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class LayerPageView implements UserAction {
    /**
     * Created once in the constructor, so the instance added on attach is the same one removed on
     * detach.
     */
    private final PageStack.Listener listener;
    private final Page.PageLayer layer;
    private final PageCreatorManager pageCreatorManager;
    private final PageStack pageStack;
    private final ViewTransitionListener screen;
    /**
     * Maps page id to its created View; entries are never removed, so a page that comes back with
     * the same id gets its earlier view.
     */
    private final HashMap viewCache;

    public LayerPageView(ViewTransitionListener screen, Page.PageLayer pageLayer, PageCreatorManager pageCreatorManager, PageStack pageStack) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(pageLayer, "layer");
        Intrinsics.checkNotNullParameter(pageCreatorManager, "pageCreatorManager");
        Intrinsics.checkNotNullParameter(pageStack, "pageStack");
        this.screen = screen;
        this.layer = pageLayer;
        this.pageCreatorManager = pageCreatorManager;
        this.pageStack = pageStack;
        this.listener = createListener();
        this.viewCache = new HashMap();
    }

    /**
     * Resolves the page this layer shows from a top page and a layer-to-page map: null when there
     * is no top page, otherwise the map entry for this layer, which may itself be null.
     */
    private final Page findPage(Page page, Map<Page.PageLayer, Page> map) {
        if (page == null) {
            return null;
        }
        // When the top page belongs to the bottom layer, the top layer resolves to nothing even if
        // the map holds an entry for it.
        if (this.layer == Page.PageLayer.LAYER_TOP && page.getLayer() == Page.PageLayer.LAYER_BOTTOM) {
            return null;
        }
        return map.get(this.layer);
    }

    private final View getCurrentView() {
        Page topPage = getTopPage();
        if (topPage != null) {
            return getView(topPage);
        }
        return null;
    }

    private final PageStack.Listener createListener() {
        return new PageStack.Listener() {
            @Override
            public void onPageChanged(Page page, Map layerToPreviousPage, PageAnimation pageAnimation) {
                Intrinsics.checkNotNullParameter(layerToPreviousPage, "layerToPreviousPage");
                Intrinsics.checkNotNullParameter(pageAnimation, "pageAnimation");
                Page resolvePage = LayerPageView.access$findPage(LayerPageView.this, page, layerToPreviousPage);
                String pageId = resolvePage != null ? resolvePage.getPageId() : null;
                Page currentPage = LayerPageView.access$getCurrentPage(LayerPageView.this);
                if (!Intrinsics.areEqual(pageId, currentPage != null ? currentPage.getPageId() : null)) {
                    // The first pass covers cases with no page to enter or leave: an in-animation
                    // onto an empty layer resets the screen, and an out-animation with no previous
                    // page shows the current page without animation.
                    if (pageAnimation instanceof PageAnimation.AnimationIn) {
                        if (currentPage == null) {
                            LayerPageView.access$clearView(LayerPageView.this);
                            return;
                        }
                    } else if (!Intrinsics.areEqual(pageAnimation, PageAnimation.NoneAnimation.instance)) {
                        // Any PageAnimation other than AnimationIn, NoneAnimation and AnimationOut
                        // is rejected here.
                        if (!(pageAnimation instanceof PageAnimation.AnimationOut)) {
                            throw new NoWhenBranchMatchedException();
                        } else if (resolvePage == null) {
                            LayerPageView screen = LayerPageView.this;
                            if (currentPage == null) {
                                LayerPageView.access$clearView(screen);
                            } else {
                                LayerPageView.access$applyTransition(screen, null, currentPage, PageAnimation.NoneInAnimation.instance);
                            }
                            return;
                        }
                    }
                    // The second pass sends in-animations and no animation through onTransitionIn,
                    // moving from the previous view to the current one, with no animation mapped
                    // to NoneInAnimation.
                    if (pageAnimation instanceof PageAnimation.AnimationIn) {
                        LayerPageView screen2 = LayerPageView.this;
                        // currentPage cannot be null here because the first pass already returned
                        // for an in-animation with no current page.
                        Intrinsics.checkNotNull(currentPage);
                        LayerPageView.access$applyTransition(screen2, resolvePage, currentPage, (PageAnimation.AnimationIn) pageAnimation);
                    } else if (Intrinsics.areEqual(pageAnimation, PageAnimation.NoneAnimation.instance)) {
                        if (currentPage == null) {
                            LayerPageView.access$clearView(LayerPageView.this);
                        } else {
                            LayerPageView.access$applyTransition(LayerPageView.this, resolvePage, currentPage, PageAnimation.NoneInAnimation.instance);
                        }
                    } else if (pageAnimation instanceof PageAnimation.AnimationOut) {
                        LayerPageView screen3 = LayerPageView.this;
                        // resolvePage is non-null here because the first pass returned when an
                        // out-animation had no previous page.
                        Intrinsics.checkNotNull(resolvePage);
                        LayerPageView.access$applyAnimatedTransition(screen3, resolvePage, currentPage, (PageAnimation.AnimationOut) pageAnimation);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
        };
    }

    /**
     * A null previous page gives a null outgoing view, but the incoming page must be non-null
     * because getView dereferences it.
     */
    private final void applyTransition(Page page, Page page2, PageAnimation.AnimationIn animationIn) {
        this.screen.onTransitionIn(page != null ? getView(page) : null, getView(page2), animationIn);
    }

    private final void applyAnimatedTransition(Page page, Page page2, PageAnimation.AnimationOut animationOut) {
        this.screen.onTransitionOut(getView(page), page2 != null ? getView(page2) : null, animationOut);
    }

    /**
     * Maps every PageLayer entry to the stack's page for that layer, which may be null, then
     * resolves this layer's page against the stack's overall top page.
     */
    private final Page getTopPage() {
        // Calls the stack's findPage with its default argument; the result is treated as the
        // topmost page for the bottom-layer check in findPage.
        Page topPage = PageStack.DefaultImpls.findPage$default(this.pageStack, null, 1, null);
        Iterable<Page.PageLayer> pageLayers = Page.PageLayer.getEntries();
        // The initial capacity comes from the number of layers and is never below 16; it affects
        // allocation only, not the contents.
        LinkedHashMap linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pageLayers, 10)), 16));
        for (Page.PageLayer pageLayer : pageLayers) {
            linkedHashMap.put(pageLayer, this.pageStack.findPage(pageLayer));
        }
        return findPage(topPage, linkedHashMap);
    }

    /**
     * Returns the cached view for the page id, creating and caching one on the first request;
     * containsKey is checked so that a cached null view is returned rather than recreated.
     */
    private final View getView(Page page) {
        if (this.viewCache.containsKey(page.getPageId())) {
            return (View) MapsKt.getValue(this.viewCache, page.getPageId());
        }
        View createView = this.pageCreatorManager.createView(page);
        this.viewCache.put(page.getPageId(), createView);
        return createView;
    }

    private final void clearView() {
        this.screen.onReset();
    }

    @Override // defpackage.UserAction
    public void onAttachedToWindow() {
        this.pageStack.addListener(this.listener);
        View currentView = getCurrentView();
        if (currentView == null) {
            this.screen.onReset();
        } else {
            this.screen.onTransitionIn(null, currentView, PageAnimation.NoneInAnimation.instance);
        }
    }

    @Override // defpackage.UserAction
    public void onDetachedFromWindow() {
        this.pageStack.removeListener(this.listener);
    }

    /**
     * Bridges from the anonymous listener to the private helpers; each one forwards its arguments
     * unchanged.
     */
    public static final Page access$findPage(LayerPageView layerPageView, Page page, Map map) {
        return layerPageView.findPage(page, map);
    }

    public static final void access$clearView(LayerPageView layerPageView) {
        layerPageView.clearView();
    }

    public static final void access$applyTransition(LayerPageView layerPageView, Page page, Page page2, PageAnimation.AnimationIn animationIn) {
        layerPageView.applyTransition(page, page2, animationIn);
    }

    public static final void access$applyAnimatedTransition(LayerPageView layerPageView, Page page, Page page2, PageAnimation.AnimationOut animationOut) {
        layerPageView.applyAnimatedTransition(page, page2, animationOut);
    }

    /**
     * Although named for the current page, this resolves the page through getTopPage, so the
     * result reflects the stack at the time of the call.
     */
    public static final Page access$getCurrentPage(LayerPageView layerPageView) {
        return layerPageView.getTopPage();
    }
}
