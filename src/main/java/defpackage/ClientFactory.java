/*
 * Builds a new ContextApiClient on every createClient call, using whatever context the injected
 * provider returns at that moment.
 */
package defpackage;

import kotlin.jvm.internal.Intrinsics;

public final class ClientFactory {
  private final ContextProvider contextProvider;

  public ClientFactory(ContextProvider contextProvider) {
    Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
    this.contextProvider = contextProvider;
  }

  public final Client createClient() {
    return new ContextApiClient(contextProvider.getContext());
  }
}
