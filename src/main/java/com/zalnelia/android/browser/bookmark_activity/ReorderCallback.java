package com.zalnelia.android.browser.bookmark_activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j;

import defpackage.BookmarkItems;
import defpackage.BookmarkView;

/**
 * Reports one reorder per drag: the first source position and the last target position. It reports
 * only after the drag ends.
 */
public final class ReorderCallback extends j.f {

    public interface ReorderListener {
        boolean onItemMoved(int fromIndex, int toIndex);
        void onDragFinished(int fromIndex, int toIndex);
    }

    private final ReorderListener listener;
    /**
     * Null means no move has happened yet in the current drag.
     */
    private Integer dragFrom = null;
    private Integer dragTo = null;
    private int actionState = 0; // idle

    public ReorderCallback(final ReorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean q() {
        return false;
    }

    @Override
    public boolean r() {
        return false;
    }

    @Override
    public int k(final RecyclerView recyclerView, final RecyclerView.F viewHolder) {
        // Up and down drag flags, no swipe flags.
        return j.f.t(3, 0);
    }

    @Override
    public boolean y(
            final RecyclerView recyclerView,
            final RecyclerView.F source,
            final RecyclerView.F target
    ) {
        // A move between holders whose n() values differ is refused, and dragFrom and dragTo are
        // left unchanged.
        if (source.n() != target.n()) {
            return false;
        }

        final int fromPosition = source.k();
        final int toPosition = target.k();
        // dragFrom keeps the first move's source, while dragTo follows the latest target. For
        // example, moves 2→3 and then 3→4 are reported once on drop as (2, 4).
        if (dragFrom == null) {
            dragFrom = fromPosition;
        }
        dragTo = toPosition;

        // The listener's return value is ignored; the move is always accepted here.
        listener.onItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void B(final RecyclerView.F viewHolder, final int i) {
        // no op
    }

    @Override
    public void A(final RecyclerView.F viewHolder, final int actionState) {
        final BookmarkView bookmarkView = (viewHolder instanceof BookmarkItems.Holder)
                ? ((BookmarkItems.Holder) viewHolder).getBookmarkView()
                : null;

        // Action state 2 is a drag, 0 is idle.
        if (bookmarkView != null) {
            bookmarkView.setDragging(actionState == 2);
        }

        // A new drag clears the previous one's positions. A drag that ends with no accepted move
        // reports nothing, because dragTo is still null.
        if (this.actionState == 0 && actionState == 2) {
            dragFrom = null;
            dragTo = null;
        } else if (this.actionState == 2 && actionState == 0) {
            final Integer dragFrom = this.dragFrom;
            final Integer dragTo = this.dragTo;
            if (dragFrom != null && dragTo != null && dragFrom >= 0 && dragTo >= 0) {
                listener.onDragFinished(dragFrom, dragTo);
            }
        }

        // The new state is stored last, because the checks above compare against the previous one.
        this.actionState = actionState;
    }

    @Override
    public void c(
            final RecyclerView recyclerView,
            final RecyclerView.F viewHolder
    ) {
        // The dragging look is cleared here too, so a holder never stays marked as dragging after
        // it is released.
        super.c(recyclerView, viewHolder);

        final BookmarkView bookmarkView = (viewHolder instanceof BookmarkItems.Holder)
                ? ((BookmarkItems.Holder) viewHolder).getBookmarkView()
                : null;

        if (bookmarkView != null) {
            bookmarkView.setDragging(false);
        }
    }

}
