package defpackage;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * The ads screen's rows, each a line of text. The controller hands a whole new list on every
 * change, so each one is redrawn at once.
 */
public final class AdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every row is a title, so one delegate serves every view type.
     */
    private final TitleItemDelegate rowDelegate = new TitleItemDelegate();
    private List items = Collections.emptyList();

    public final void updateItems(List items) {
        // The list is kept as given, not copied, so changing it later skips the redraw.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return rowDelegate.createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        rowDelegate.bindViewHolder(items.get(position), holder, Collections.emptyList());
    }
}
