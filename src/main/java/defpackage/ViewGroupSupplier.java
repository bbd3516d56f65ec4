package defpackage;

import android.view.ViewGroup;

/**
 * Returns the provider's ViewGroup, typed or through get(). Each call asks the provider again.
 */
public final class ViewGroupSupplier implements Provider2 {
    private final ViewGroupProvider provider;

    public ViewGroupSupplier(ViewGroupProvider provider) {
        this.provider = provider;
    }

    public final ViewGroup getViewGroup() {
        ViewGroup viewGroup = this.provider.provide();
        return viewGroup;
    }

    @Override
    public final Object get() {
        ViewGroup viewGroup = this.provider.provide();
        return viewGroup;
    }
}
