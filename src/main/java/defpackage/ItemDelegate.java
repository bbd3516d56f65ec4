/*
 * A recycler adapter delegate for a single static row. It claims only items equal to
 * StaticItem.INSTANCE, treats two items as the same only when both are equal StaticItem instances,
 * and creates a holder around a new StaticItemView.
 */
package defpackage;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDelegate extends AdapterDelegate {
    @Override
    protected boolean isForViewType(Object item, List items, int position) {
        return Intrinsics.areEqual(item, StaticItem.INSTANCE);
    }

    @Override
    public boolean isSameItem(Object oldItem, Object newItem) {
        return (oldItem instanceof StaticItem) &&
                (newItem instanceof StaticItem) &&
                Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public ItemDelegate.ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = new StaticItemView(parent.getContext(), null, 0, 6, null);
        // Width -1 matches the parent and height -2 wraps the content, so the row spans the list's
        // width.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ItemDelegate.ItemViewHolder(itemView);
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
