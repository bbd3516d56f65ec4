package defpackage;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnelia.android.browser.R;

import java.util.List;

/**
 * Shows a PageHeightModel: the picture of a floating browser window, as tall as the model says.
 */
public final class PageHeightModelDelegate extends AdapterDelegate {

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Claims only PageHeightModel items, and every other item is left to other delegates.
        return item instanceof PageHeightModel;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup container) {
        // A plain view with a placeholder drawable and no data of its own, so one holder fits
        // every model.
        final View view = new View(container.getContext());
        view.setBackgroundResource(R.drawable.page_height_placeholder);
        return new ViewHolder(view);
    }

    /** The height is computed by the presenter for the screen at hand, so it is set per bind. */
    @Override
    public void bindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // The cast truncates toward zero: 120.7 becomes 120.
        final int heightPx = (int) ((PageHeightModel) item).getHeightPx();
        // New params on each bind replace those from the holder's last model, and the width fills
        // the list.
        viewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, heightPx));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
