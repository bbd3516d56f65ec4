package defpackage;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One row type of a delegation adapter: says which items it shows, makes their view holders and
 * binds an item to one.
 */
public abstract class AdapterDelegate {

    /**
     * The whole list and position are passed so a delegate can decide by an item's neighbours too.
     */
    public abstract boolean isForViewType(Object item, List<Object> items, int position);

    /**
     * Creates the holder's view inside container; binding comes later.
     */
    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup container);

    /** Only items this delegate accepted in isForViewType reach here. */
    public abstract void bindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List<Object> payloads);

    /** Whether two items show as the same row: none, unless a delegate compares its own. */
    public boolean isSameItem(Object item, Object previousItem) {
        return false;
    }
}
