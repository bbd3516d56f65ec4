/*
 * List adapter that registers header, remote config duration, text and switch row delegates at
 * construction; configure replaces the items and then signals that they changed.
 */
package defpackage;

import java.util.List;

public final class ServiceSetup extends DelegateAdapter {
    public ServiceSetup() {
        getDelegates()
            .addDelegate(new HeaderRowAdapterDelegate())
            .addDelegate(new RemoteConfigDurationRowAdapterDelegate())
            .addDelegate(new TextRowAdapterDelegate())
            .addDelegate(new SwitchRowAdapterDelegate());
    }

    public final void configure(List list) {
        setItems(list);
        notifyItemsChanged();
    }
}
