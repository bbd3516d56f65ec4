package defpackage;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows a SpacerItem as an empty view of its size.
 */
public final class SpacerItemDelegate extends AdapterDelegate {

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Claims only SpacerItem rows.
        return item instanceof SpacerItem;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup container) {
        // The plain view gets its size only when it is bound.
        return new ViewHolder(new View(container.getContext()));
    }

    /** Holders are reused across spacers of other sizes, so the size is set on every bind. */
    @Override
    public void bindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        final SpacerItem spacer = (SpacerItem) item;
        viewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(toPx(spacer.getWidthDp()), toPx(spacer.getHeightDp())));
    }

    private static int toPx(float dp) {
        // Any negative dp gives MATCH_PARENT. Other values are truncated toward zero after
        // conversion, so a result of 0.9 px becomes 0.
        return dp < 0.0f ? RecyclerView.LayoutParams.MATCH_PARENT : (int) DimenConverter.dpToPx(dp);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
