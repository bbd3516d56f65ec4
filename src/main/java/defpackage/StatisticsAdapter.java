package defpackage;

import java.util.List;

/**
 * The launch-load statistics list: a row for each timed step of the billing connection and of the
 * remote config's load.
 */
public final class StatisticsAdapter extends DelegationAdapter {

    public StatisticsAdapter() {
        getDelegatesManager().addDelegate(new PurchaseDurationRowAdapterDelegate()).addDelegate(new RemoteConfigDurationRowAdapterDelegate());
    }

    public final void setItems(List items) {
        // The items are replaced before the redraw, so every row reads the new list.
        updateItems(items);
        notifyChanged();
    }
}
