/*
 * Function registered as internal.platform. It exposes a getVersion bound method, and call returns
 * BundleValue.EMPTY for any arguments.
 */
package defpackage;

import java.util.List;

public final class PlatformInternalFunction extends BaseFunction {
    public PlatformInternalFunction() {
        super("internal.platform");
        this.methods.put("getVersion", new BoundMethod(this, "getVersion"));
    }

    @Override
    public final BundleValue call(BundleBuilder bundleBuilder, List list) {
        return BundleValue.EMPTY;
    }
}
