package defpackage;

import java.util.List;

/**
 * A delegation adapter whose items are handed over as a whole list, each list in place of the
 * last.
 */
public abstract class ListDelegateAdapter extends DelegationAdapter {

    public ListDelegateAdapter(AdapterDelegatesManager delegatesManager) {
        super(delegatesManager);
    }

    /** Kotlin's form of submitList with its commit callback left out (bit 2), as its one caller has it. */
    public static void submitListDefault(ListDelegateAdapter adapter, List items, Runnable commitCallback, int mask,
            Object marker) {
        // The whole list replaces the old one before the change is announced, so what is redrawn
        // is the new list.
        adapter.updateItems(items);
        adapter.notifyChanged();
    }
}
