/*
 * List adapter whose delegates render header, item, divider and touch-item rows.
 */
package defpackage;

import java.util.List;

public final class ItemAdapter extends BaseListAdapter {
    public ItemAdapter(androidx.recyclerview.widget.j widget) {
        super(new DelegateManager(new HeaderDelegate(), new ItemDelegate(), new DividerDelegate(), new TouchItemDelegate(widget)));
    }

    /**
     * Forwards to the base default-argument helper, leaving its second argument defaulted.
     */
    public final void submitList(List list) {
        BaseListAdapter.submitList$default(this, list, null, 2, null);
    }
}
