/*
 * Keeps an ordered stack of pages, each tagged with a layer, and tells registered listeners about
 * each push, pop or clear. Before each change it records the top page and, for every layer, the
 * topmost page of that layer. It then changes the stack and hands both to every listener along
 * with the animation. hasPage returns true when no matching page exists, so the hasPage$default
 * checks here act as emptiness tests.
 */
package defpackage;

import com.zalnelia.android.sdk.view_page_stack.Page;
import com.zalnelia.android.sdk.view_page_stack.PageAnimation;
import com.zalnelia.android.sdk.view_page_stack.PageStack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public final class DefaultPageStack implements PageStack {
    /**
     * Listeners are kept in registration order, and addListener stores each one at most once.
     */
    private final ArrayList listeners;
    private final Stack pages;
    private final String stackId;

    public DefaultPageStack(String pageStackId) {
        Checks.checkNotNull(pageStackId, "pageStackId");
        stackId = pageStackId;
        pages = new Stack();
        listeners = new ArrayList();
    }

    @Override
    public void addListener(PageStack.Listener listener) {
        Checks.checkNotNull(listener, "listener");
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    @Override
    public Page findPage(Page.PageLayer layer) {
        // An empty stack has no page to return for any layer.
        if (PageStack.DefaultImpls.hasPage$default(this, null, 1, null)) {
            return null;
        }
        if (layer != null) {
            int pageStackSize = pages.size();
            // Scans from the top (last pushed) down, so the newest page of the layer wins. For
            // example, pages A(X), B(Y), C(X) from bottom to top give C for layer X.
            for (int i = 0; i < pageStackSize; i++) {
                Page currentPage = (Page) pages.get((pages.size() - 1) - i);
                Page.PageLayer currentLayer = currentPage.getLayer();
                if (currentLayer == layer) {
                    return currentPage;
                }
            }
            return null;
        }
        return (Page) pages.peek();
    }

    @Override
    public boolean push(Page page, PageAnimation.AnimationIn pageAnimation) {
        Checks.checkNotNull(page, "page");
        Checks.checkNotNull(pageAnimation, "pageAnimation");
        // Pushing a page whose id equals the top page's id is refused and returns false, and no
        // listener is called.
        if (!PageStack.DefaultImpls.hasPage$default(this, null, 1, null)) {
            if (Checks.areEqual(((Page) this.pages.peek()).getPageId(), page.getPageId())) {
                return false;
            }
        }
        // Captured before the push, so listeners get the page that was on top until now.
        Page currentPage = PageStack.DefaultImpls.findPage$default(this, null, 1, null);
        Iterable pageLayers1 = Page.PageLayer.getEntries();
        // Holds the topmost page of each layer before the change, with null for layers that have
        // no page. LinkedHashMap keeps the layer order from getEntries.
        Map backgroundPages = new LinkedHashMap(RangeClamp.atLeast(MapLookup.capacityFor(CollectionUtils.sizeOrDefault(pageLayers1, 10)), 16));
        for (Object pageLayer : pageLayers1) {
            backgroundPages.put(pageLayer, findPage((Page.PageLayer) pageLayer));
        }
        pages.push(page);
        for (PageStack.Listener listener : (List<PageStack.Listener>) CollectionUtils.toList(listeners)) {
            listener.onPageChanged(currentPage, backgroundPages, pageAnimation);
        }
        return true;
    }

    @Override
    public void clear() {
        // Clearing an empty stack does nothing and notifies no one.
        if (PageStack.DefaultImpls.hasPage$default(this, null, 1, null)) {
            return;
        }
        Page currentPage = PageStack.DefaultImpls.findPage$default(this, null, 1, null);
        Iterable pageLayers = Page.PageLayer.getEntries();
        Map backgroundPages = new LinkedHashMap(RangeClamp.atLeast(MapLookup.capacityFor(CollectionUtils.sizeOrDefault(pageLayers, 10)), 16));
        for (Object pageLayer : pageLayers) {
            backgroundPages.put(pageLayer, findPage((Page.PageLayer) pageLayer));
        }
        pages.clear();
        for (PageStack.Listener listener : (List<PageStack.Listener>) CollectionUtils.toList(listeners)) {
            // clear takes no animation from the caller, so it always passes NoneOutAnimation.
            listener.onPageChanged(currentPage, backgroundPages, PageAnimation.NoneOutAnimation.instance);
        }
    }

    @Override
    public Page pop(PageAnimation.AnimationOut pageAnimation) {
        Checks.checkNotNull(pageAnimation, "pageAnimation");
        if (PageStack.DefaultImpls.hasPage$default(this, null, 1, null)) {
            return null;
        }
        Iterable pageLayers = Page.PageLayer.getEntries();
        Map backgroundPages = new LinkedHashMap(RangeClamp.atLeast(MapLookup.capacityFor(CollectionUtils.sizeOrDefault(pageLayers, 10)), 16));
        for (Object pageLayer : pageLayers) {
            backgroundPages.put(pageLayer, findPage((Page.PageLayer) pageLayer));
        }
        // The first argument given to listeners is the removed page, which is also the top page
        // before the change, as with push and clear.
        Page page = (Page) pages.pop();
        for (PageStack.Listener listener : (List<PageStack.Listener>) CollectionUtils.toList(listeners)) {
            listener.onPageChanged(page, backgroundPages, pageAnimation);
        }
        return page;
    }

    @Override
    public void removeListener(PageStack.Listener listener) {
        Checks.checkNotNull(listener, "listener");
        listeners.remove(listener);
    }

    @Override
    public boolean hasPage(Page.PageLayer layer) {
        boolean z = true;
        // A null layer asks about the whole stack and gives true only when the stack holds no
        // pages.
        if (layer == null) {
            return pages.empty();
        }
        Iterable pageLayer = (Iterable) CollectionUtils.toList(pages);
        // An empty stack returns true. Otherwise the loop returns true if no page has the layer,
        // and false as soon as one does.
        if (!(pageLayer instanceof Collection) || !((Collection) pageLayer).isEmpty()) {
            Iterator<Object> it = pageLayer.iterator();
            do {
                if (!it.hasNext()) {
                    return z;
                }
            } while (((Page) it.next()).getLayer() != layer);
            z = false;
        }
        return z;
    }

    @Override
    public int size() {
        return pages.size();
    }
}
