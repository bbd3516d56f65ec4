package defpackage;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The row types of a delegation adapter. A delegate's view type is its index here, so the first
 * delegate that accepts an item shows it.
 */
public class AdapterDelegatesManager {

    /**
     * Order matters: an index is a view type, so inserting ahead of a delegate renumbers it.
     */
    private final ArrayList<AdapterDelegate> delegates = new ArrayList<>();

    /** Returns this manager, so several delegates are added in one chain. */
    public final AdapterDelegatesManager addDelegate(AdapterDelegate delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        delegates.add(delegate);
        return this;
    }

    /**
     * An item that no delegate accepts is a programming error, so it fails here rather than show
     * an empty row.
     */
    public final int getItemViewType(List items, int position) {
        final Object item = items.get(position);
        // The first match wins, so a later delegate never sees an item an earlier one accepts.
        for (int viewType = 0; viewType < delegates.size(); viewType++) {
            if (delegates.get(viewType).isForViewType(item, items, position)) {
                return viewType;
            }
        }
        throw new IllegalStateException("No delegate for item at position " + position + ": " + item);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.get(viewType).createViewHolder(parent);
    }

    public final void onBindViewHolder(List items, int position, RecyclerView.ViewHolder viewHolder, List payloads) {
        // The holder's view type picks the delegate, so it must be the delegate that created the
        // holder.
        delegates.get(viewHolder.getItemViewType()).bindViewHolder(items.get(position), viewHolder, payloads);
    }
}
