/*
 * Shows a list of bookmark view models followed by an add entry, splitting them into two view
 * types by each element's class. updateItems swaps in a whole new list. moveItem reorders rows
 * live while a drag goes on. Each bookmark row gets a drag listener that hands the row's own
 * holder to the touch helper, which then drives the drag and reports its steps.
 */
package defpackage;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnelia.android.browser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarks list: a row for each bookmark, then the add item. A row is dragged by the touch
 * helper once the row says its drag has started.
 */
public final class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_BOOKMARK = 0;
    private static final int TYPE_ADD = 1;

    private final ItemTouchHelper touchHelper;
    /**
     * Holds bookmark view models and the add entry together; getItemViewType tells them apart per
     * element.
     */
    private final ArrayList<Object> items = new ArrayList<>();

    public BookmarkAdapter(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    /**
     * The old contents are dropped and every row rebinds; an empty list leaves no rows at all.
     */
    public void updateItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /** Shows a drag's step at once; the store hears of the drag only when it is dropped. */
    public void moveItem(int fromIndex, int toIndex) {
        // The target index applies after the removal. For example, with [A, B, C], moveItem(0, 2)
        // removes A to give [B, C], then inserts it at 2 to give [B, C, A].
        items.add(toIndex, items.remove(fromIndex));
        notifyItemMoved(fromIndex, toIndex);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a BookmarkViewModel gets the add row.
        return items.get(position) instanceof BookmarkViewModel ? TYPE_BOOKMARK : TYPE_ADD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.LayoutParams fullWidth = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (viewType == TYPE_ADD) {
            TextView add = new TextView(parent.getContext());
            add.setLayoutParams(fullWidth);
            add.setText(StringIds2.bookmarkAdd);
            add.setGravity(Gravity.CENTER);
            add.setTextColor(parent.getContext().getColor(R.color.theme_text));
            add.setMinHeight((int) DimenConverter.dpToPx(64f));
            // ViewHolder is abstract, so the add row uses an empty subclass; it has nothing to
            // bind.
            return new RecyclerView.ViewHolder(add) {
            };
        }
        BookmarkView row = new BookmarkView(parent.getContext(), null, 0);
        row.setLayoutParams(fullWidth);
        BookmarkItems.Holder holder = new BookmarkItems.Holder(row);
        // The lambda captures this holder, so a long click on the row starts a drag of that same
        // holder.
        row.setDragListener(() -> touchHelper.startDrag(holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only bookmark holders bind; the add row's text is already set when it is created.
        if (holder instanceof BookmarkItems.Holder) {
            ((BookmarkItems.Holder) holder).getBookmarkView().setViewModel((BookmarkViewModel) items.get(position));
        }
    }
}
