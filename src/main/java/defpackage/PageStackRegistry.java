package defpackage;

import com.zalnelia.android.sdk.view_page_stack.PageStack;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * The page stacks by id; the first request of an id makes its stack.
 */
public final class PageStackRegistry {

    private final Map<String, PageStack> pageStacks = new HashMap<>();

    public PageStack getPageStack(String pageStackId) {
        // A null id throws NullPointerException here, before any lookup.
        Intrinsics.checkNotNullParameter(pageStackId, "pageStackId");
        PageStack pageStack = pageStacks.get(pageStackId);
        // One stack per id for the registry's life: later calls with that id return the same
        // stack.
        if (pageStack == null) {
            pageStack = new DefaultPageStack(pageStackId);
            pageStacks.put(pageStackId, pageStack);
        }
        return pageStack;
    }

    /** The store's views name their stack as a tag. */
    public PageStack withTag(String pageStackId) {
        return getPageStack(pageStackId);
    }
}
