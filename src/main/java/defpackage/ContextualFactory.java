/*
 * Builds DefaultColorUtils instances from the context the provider returns at each create call.
 */
package defpackage;

import kotlin.jvm.internal.Intrinsics;

public final class ContextualFactory {
    private final ContextProvider contextProvider;

    public ContextualFactory(ContextProvider contextProvider) {
        // A null provider is rejected here, before it is stored.
        Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
        this.contextProvider = contextProvider;
    }

    public final ColorUtils2 create() {
        return new DefaultColorUtils(this.contextProvider.getContext());
    }
}
