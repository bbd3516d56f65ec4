/*
 * Drag-only ItemTouchHelper callback for the bookmark list: vertical moves only, no swiping, and
 * no long-press start. Each accepted step of a drag is passed on straight away via onItemMoved.
 * The callback also remembers the first source position and the latest target position. When the
 * action state goes from drag to idle, it reports them once through onDragFinished. It also
 * toggles the dragging look of BookmarkView rows.
 */
package com.zalnelia.android.browser.bookmark_activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import defpackage.BookmarkItems;
import defpackage.BookmarkView;

public final class ReorderCallback extends ItemTouchHelper.Callback {

    public interface ReorderListener {
        boolean onItemMoved(int fromIndex, int toIndex);
        void onDragFinished(int fromIndex, int toIndex);
    }

    private final ReorderListener listener;
    /**
     * dragFrom is fixed at the first accepted move of a drag, while dragTo follows every move. For
     * example, steps 1→2, 2→3 and 3→4 leave dragFrom=1 and dragTo=4, so the listener gets
     * onDragFinished(1, 4).
     */
    private Integer dragFrom = null;
    private Integer dragTo = null;
    /**
     * The action state from the previous onSelectedChanged call, compared with the new one to
     * detect a drag starting or ending.
     */
    private int actionState = 0; // idle

    public ReorderCallback(final ReorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags must be started explicitly through ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        // Up and down drag flags, no swipe flags.
        return ItemTouchHelper.Callback.makeMovementFlags(3, 0);
    }

    @Override
    public boolean onMove(
            final RecyclerView recyclerView,
            final RecyclerView.ViewHolder source,
            final RecyclerView.ViewHolder target
    ) {
        // A move between holders whose view types differ is refused, and dragFrom and dragTo are
        // left unchanged.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // Either position can be RecyclerView.NO_POSITION (-1) while the adapter is updating,
        // which is why onSelectedChanged checks for values of 0 or above.
        final int fromPosition = source.getBindingAdapterPosition();
        final int toPosition = target.getBindingAdapterPosition();
        if (dragFrom == null) {
            dragFrom = fromPosition;
        }
        dragTo = toPosition;

        // The listener's boolean result is ignored; every move of matching view types is accepted.
        listener.onItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int i) {
        // no op
    }

    @Override
    public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, final int actionState) {
        final BookmarkView bookmarkView = (viewHolder instanceof BookmarkItems.Holder)
                ? ((BookmarkItems.Holder) viewHolder).getBookmarkView()
                : null;

        // Action state 2 is a drag, 0 is idle.
        if (bookmarkView != null) {
            bookmarkView.setDragging(actionState == 2);
        }

        // A new drag clears the previous drag's positions so they cannot be reported again.
        if (this.actionState == 0 && actionState == 2) {
            dragFrom = null;
            dragTo = null;
        } else if (this.actionState == 2 && actionState == 0) {
            final Integer dragFrom = this.dragFrom;
            final Integer dragTo = this.dragTo;
            // If no move was accepted, dragTo is still null and nothing is reported, so dropping
            // an item where it started is silent.
            if (dragFrom != null && dragTo != null && dragFrom >= 0 && dragTo >= 0) {
                listener.onDragFinished(dragFrom, dragTo);
            }
        }

        // Stored after the comparisons above, which need the previous state.
        this.actionState = actionState;
    }

    @Override
    public void clearView(
            final RecyclerView recyclerView,
            final RecyclerView.ViewHolder viewHolder
    ) {
        // ItemTouchHelper passes a null holder to onSelectedChanged when going idle, so this is
        // where the dragged row's dragging flag is actually cleared.
        super.clearView(recyclerView, viewHolder);

        final BookmarkView bookmarkView = (viewHolder instanceof BookmarkItems.Holder)
                ? ((BookmarkItems.Holder) viewHolder).getBookmarkView()
                : null;

        if (bookmarkView != null) {
            bookmarkView.setDragging(false);
        }
    }

}
