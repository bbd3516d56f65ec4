/*
 * Renders every String item of a delegating list as a title row, reusing TitleItemDelegate's view
 * holder. A tap sends that string to the search bar state that ServiceLocator2 holds.
 */
package defpackage;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows a search suggestion as a list's line of text; a tap puts it in the main screen's search
 * field.
 */
public final class SuggestionAdapterDelegate extends AdapterDelegate {

    private final TitleItemDelegate rowDelegate = new TitleItemDelegate();

    @Override
    public boolean isForViewType(Object item, List<Object> items, int position) {
        // Any String matches, not only suggestions.
        return item instanceof String;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup container) {
        return rowDelegate.createViewHolder(container);
    }

    @Override
    public void bindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        final String suggestion = (String) item;
        final TextView row = ((TitleItemDelegate.ViewHolder) viewHolder).getTitleView();
        row.setText(suggestion);
        // The lambda captures the bound string, so a recycled row gets a fresh listener on each
        // bind.
        row.setOnClickListener(view -> ServiceLocator2.accessor.getSearchBarState().onQueryChanged(suggestion));
    }
}
