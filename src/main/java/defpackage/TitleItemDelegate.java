/*
 * An adapter delegate that claims TitleItem items, inflates item_title for each row and sets the
 * item's text on bind. Its ViewHolder treats the row's root as the TextView, and
 * SuggestionAdapterDelegate relies on that too.
 */
package defpackage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnelia.android.browser.R;

import java.util.List;

/**
 * Shows a TitleItem as one line of themed text.
 */
public final class TitleItemDelegate extends AdapterDelegate {

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return item instanceof TitleItem;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup container) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(container.getContext()).inflate(R.layout.item_title, container, false));
    }

    @Override
    public void bindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        ((ViewHolder) viewHolder).getTitleView().setText(((TitleItem) item).getTitle());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /** The row's layout is the text view itself. */
        public final TextView getTitleView() {
            // Throws ClassCastException if the root of item_title is not a TextView.
            return (TextView) itemView;
        }
    }
}
