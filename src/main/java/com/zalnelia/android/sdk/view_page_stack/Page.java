/*
 * Immutable value describing one page: its id, an arbitrary view model object and the layer it
 * belongs to. Equals, hashCode and toString are built from all three fields, so two pages with the
 * same id, an equal view model and the same layer are interchangeable in lookups and as map keys.
 */
package com.zalnelia.android.sdk.view_page_stack;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a page in the page stack system.
 *
 * @property pageId The identifier of the page
 * @property viewModel The view model associated with this page
 * @property layer The layer in which this page should be displayed
 */
public final class Page
{
    private final String pageId;
    private final Object viewModel;
    private final PageLayer layer;

    public final PageLayer getLayer()
    {
        return layer;
    }

    public final String getPageId()
    {
        return pageId;
    }

    public final Object getViewModel()
    {
        return viewModel;
    }

    public Page(String pageId, Object viewModel, PageLayer layer)
    {
        // Null arguments are rejected before any field is set, which lets equals, hashCode and
        // toString read the fields without null guards.
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(layer, "layer");
        this.pageId = pageId;
        this.viewModel = viewModel;
        this.layer = layer;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof Page)) return false;
        Page that = (Page) other;
        if (!Intrinsics.areEqual(this.pageId, that.pageId)) return false;
        if (!Intrinsics.areEqual(this.viewModel, that.viewModel)) return false;
        // Layers are enum constants, so comparing identity is enough.
        if (this.layer != that.layer) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds in the same three fields that equals compares, multiplying by 31 at each step; a
        // field added to one method must be added to the other.
        int result = this.pageId.hashCode();
        result = 31 * result + this.viewModel.hashCode();
        result = 31 * result + this.layer.hashCode();
        return result;
    }

    @Override
    public String toString()
    {
        return "Page(" +
                "pageId=" + this.pageId + ", " +
                "viewModel=" + this.viewModel + ", " +
                "layer=" + this.layer +
                ")";
    }

    /**
     * PageStackView maps attribute value 1 to LAYER_TOP and every other value to LAYER_BOTTOM.
     */
    public static enum PageLayer
    {
        LAYER_TOP,
        LAYER_BOTTOM;

        private static final EnumEntries entries =
                EnumEntriesKt.enumEntries(PageLayer.values());

        public static EnumEntries getEntries()
        {
            return entries;
        }
    }
}
