/*
 * An adapter delegate that claims PurchaseDurationRowViewModel items and creates a full-width,
 * wrap-height PurchaseDurationRowView for each new holder. It binds an item by passing its model
 * to the view's setViewModel.
 */
package defpackage

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.List

internal class PurchaseDurationRowAdapterDelegate : AdapterDelegate() {

    /**
     * An item counts as the same only when both objects are PurchaseDurationRowViewModel and equal
     * by equals; any other pairing returns false.
     */
    override fun isSameItem(item: Any, previousItem: Any): Boolean = item is PurchaseDurationRowViewModel && previousItem is PurchaseDurationRowViewModel && item == previousItem

    override fun isForViewType(item: Any, items: List<*>, position: Int): Boolean = item is PurchaseDurationRowViewModel

    /**
     * The cast assumes the holder came from this delegate's createViewHolder, and bindItem's cast
     * assumes the item passed isForViewType; otherwise each throws ClassCastException.
     */
    override fun bindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder, payloads: List<*>) {
        bindItem(item, viewHolder as PurchaseDurationRowViewHolder, payloads)
    }

    protected fun bindItem(item: Any, viewHolder: PurchaseDurationRowViewHolder, payloads: List<*>) {
        val bookmarkView = viewHolder.view
        bookmarkView.setViewModel((item as PurchaseDurationRowViewModel))
    }

    override fun createViewHolder(container: ViewGroup): PurchaseDurationRowViewHolder {
        val view = PurchaseDurationRowView(container.context)
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return PurchaseDurationRowViewHolder(view)
    }

    class PurchaseDurationRowViewHolder(val view: PurchaseDurationRowView) : RecyclerView.ViewHolder(view)
}
