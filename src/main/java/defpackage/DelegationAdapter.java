package defpackage;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * A list adapter whose rows are made by delegates, one per item type; subclasses register their
 * delegates in the constructor.
 */
public abstract class DelegationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AdapterDelegatesManager delegatesManager;

    /**
     * Null until the first items are given. Not named items, so that Kotlin's {@code items} is a
     * subclass's getter and setter.
     */
    protected List currentItems;

    public DelegationAdapter() {
        this(new AdapterDelegatesManager());
    }

    /** With the row types that the manager holds. */
    public DelegationAdapter(AdapterDelegatesManager delegatesManager) {
        this.delegatesManager = delegatesManager;
    }

    public final AdapterDelegatesManager getDelegatesManager() {
        return delegatesManager;
    }

    /** Replaces the items without redrawing; notifyChanged redraws. */
    public final void updateItems(List items) {
        // The list is kept, not copied. Changing it, or calling this, without notifyChanged leaves
        // the shown rows stale.
        this.currentItems = items;
    }

    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null before the first updateItems counts as empty, so no row is bound early.
        return currentItems == null ? 0 : currentItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks only for positions below getItemCount, so currentItems is set by the
        // time this runs.
        return delegatesManager.getItemViewType(currentItems, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Without payloads, the delegate gets an empty list rather than null and binds the whole
        // row.
        delegatesManager.onBindViewHolder(currentItems, position, holder, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        delegatesManager.onBindViewHolder(currentItems, position, holder, payloads);
    }
}
