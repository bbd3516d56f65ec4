/*
 * Supplies an Android Bundle by delegating each request, whether typed or through the untyped get,
 * to the wrapped source.
 */
package defpackage;

import android.os.Bundle;

public final class BundleSupplier implements Provider2 {
    private final BundleSource source;

    public BundleSupplier(BundleSource source) {
        this.source = source;
    }

    public final Bundle getBundle() {
        return this.source.getBundle();
    }

    @Override
    public final Object get() {
        return this.source.getBundle();
    }
}
