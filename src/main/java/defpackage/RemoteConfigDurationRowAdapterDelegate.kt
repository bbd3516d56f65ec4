/*
 * An adapter delegate that claims RemoteConfigDurationRowViewModel items and gives each new holder
 * a full-width, wrap-height ViewModelCard. Binding passes the model to that card's setViewModel.
 */
package defpackage

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.List

internal class RemoteConfigDurationRowAdapterDelegate : AdapterDelegate() {

    /**
     * Both objects must be RemoteConfigDurationRowViewModel and equal by equals; mixed or foreign
     * types never match.
     */
    override fun isSameItem(item: Any, previousItem: Any): Boolean = item is RemoteConfigDurationRowViewModel && previousItem is RemoteConfigDurationRowViewModel && item == previousItem

    override fun isForViewType(item: Any, items: List<*>, position: Int): Boolean = item is RemoteConfigDurationRowViewModel

    /**
     * The holder must come from this delegate's createViewHolder and the item must have passed
     * isForViewType; otherwise a cast here or in bindItem throws ClassCastException.
     */
    override fun bindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder, payloads: List<*>) {
        bindItem(item, viewHolder as RemoteConfigDurationRowViewHolder, payloads)
    }

    protected fun bindItem(item: Any, viewHolder: RemoteConfigDurationRowViewHolder, payloads: List<*>) {
        val bookmarkView = viewHolder.view
        bookmarkView.setViewModel((item as RemoteConfigDurationRowViewModel))
    }

    override fun createViewHolder(container: ViewGroup): RemoteConfigDurationRowViewHolder {
        val view = ViewModelCard(container.context)
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return RemoteConfigDurationRowViewHolder(view)
    }

    class RemoteConfigDurationRowViewHolder(val view: ViewModelCard) : RecyclerView.ViewHolder(view)
}
