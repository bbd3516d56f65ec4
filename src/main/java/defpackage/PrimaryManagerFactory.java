package defpackage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the bar system's first manager over a context source.
 */
public final class PrimaryManagerFactory {

    private final ContextProvider contextProvider;

    public PrimaryManagerFactory(ContextProvider contextProvider) {
        // A null source throws NullPointerException here, when the factory is built, not on first
        // use.
        Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
        this.contextProvider = contextProvider;
    }

    public PrimaryManager create() {
        // Each call gives a new manager over the same context source.
        return new PrimaryManager(contextProvider);
    }
}
