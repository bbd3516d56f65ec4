/*
 * Shows OnBoardingPage3BookmarkRowViewModel items as BookmarkRowView rows inside a RecyclerView.
 * isForViewType claims those items, createViewHolder builds the row view, and bindViewHolder casts
 * the holder and hands the model to the row's view.
 */
package defpackage

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BookmarkRowAdapter : AdapterDelegate() {
    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem is OnBoardingPage3BookmarkRowViewModel && newItem is OnBoardingPage3BookmarkRowViewModel && oldItem == newItem)

    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean =
        item is OnBoardingPage3BookmarkRowViewModel

    override fun bindViewHolder(
        item: Any,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        bindViewModel(item, holder as BookmarkRowHolder, payloads)
    }

    protected fun bindViewModel(
        item: Any,
        holder: BookmarkRowHolder,
        payloads: MutableList<Any>
    ) {
        holder.view.viewModel = item as OnBoardingPage3BookmarkRowViewModel
    }

    override fun createViewHolder(parent: ViewGroup): BookmarkRowHolder {
        val bookmarkRow = BookmarkRowView(parent.context);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the row fills the list's width and takes
        // its height from its content.
        bookmarkRow.layoutParams = RecyclerView.LayoutParams(-1, -2);
        return BookmarkRowHolder(bookmarkRow)
    }

    class BookmarkRowHolder(val view: BookmarkRowView) : RecyclerView.ViewHolder(view)
}
