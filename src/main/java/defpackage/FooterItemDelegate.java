package defpackage;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows the FooterItem: an empty row as tall as the navigation bar, so the list's last row can
 * scroll clear of a transparent bar.
 */
public final class FooterItemDelegate extends AdapterDelegate {

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return item instanceof FooterItem;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup container) {
        final View view = new View(container.getContext());
        // WRAP_CONTENT lets the minimum height set on attach decide the row's height.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // A plain view's height follows its minimum height, which is known once it is attached.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Root insets can be null, and the footer then takes no height.
                final WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(v);
                // Read once per attach. A later change of the bar's height takes effect only when
                // the row is attached again.
                v.setMinimumHeight(insets == null ? 0 : insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // The footer carries no data.
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
