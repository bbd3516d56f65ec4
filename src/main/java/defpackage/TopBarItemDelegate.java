package defpackage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnelia.android.browser.R;

import java.util.List;

/**
 * Shows the TopBarItem header. The screens draw behind a transparent status bar, so the header
 * moves its content below the status bar once it knows the bar's height.
 */
public final class TopBarItemDelegate extends AdapterDelegate {

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return item instanceof TopBarItem;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup container) {
        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_top_bar, container, false);
        // The padding is read once at creation, before any inset is added, so it stays the
        // layout's own value.
        final int basePaddingTop = view.getPaddingTop();
        // The insets are known only once the row is attached; the base padding is kept so that a
        // re-attached row does not add the bar twice.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                final WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(v);
                // When the root insets are not known yet, no offset is added and the layout's
                // padding stays.
                final int statusBarHeight = insets == null ? 0 : insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                // The padding is set, not added, from the base value. A base of 48 with a 24 bar
                // gives 72 on every attach.
                v.setPadding(v.getPaddingLeft(), basePaddingTop + statusBarHeight, v.getPaddingRight(), v.getPaddingBottom());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // The header's content is fixed by its layout.
    }

    /**
     * The holder keeps nothing beyond the view, since binding changes nothing.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
