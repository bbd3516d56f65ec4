/*
 * Produces the set of listener registrations for event logging. The set holds one registration
 * wrapping a logger when the logger feature flag is on, and is empty otherwise. All dependencies
 * are resolved before the flag is checked.
 */
package defpackage;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Factory class for {@link Set}.
 */
public final class ConditionalSetFactory implements Provider3 {
  private final ValueProvider keyProvider;
  private final ValueProvider contextProvider;
  private final ValueProvider signalProvider;
  private final ValueProvider mapProvider;

  /**
   * Constructs a new instance with the given parameters.
   */
  public ConditionalSetFactory(ValueProvider keyProvider, ValueProvider contextProvider, ValueProvider signalProvider, ValueProvider mapProvider) {
    this.keyProvider = keyProvider;
    this.contextProvider = contextProvider;
    this.signalProvider = signalProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public final Object provide() {
    String logKey = (String) this.keyProvider.provide();
    // The context and map providers must be ContextModule and MapFactory instances; any other
    // ValueProvider fails here with a ClassCastException.
    Context context = ((ContextModule) this.contextProvider).getContext();
    BackgroundExecutor executor = ExecutorHolder.executor;
    // The shared executor is required even when the flag is off, because this check runs before
    // the branch.
    NullChecks.checkNotNull(executor);
    Map map = ((MapFactory) this.mapProvider).provide();
    FeatureFlag flag = FeatureFlags.LOGGER_ENABLED;
    Set listeners;
    // The logger is only registered while its feature flag is on.
    if ((Boolean) FlagStore.getInstance().get(flag)) {
      LogClient client = new LogClient(new LogTransport(context));
      client.setSource(new LogSource(logKey));
      EventLogger logger = new EventLogger(client, map);
      listeners = Collections.singleton(new ListenerRegistration(logger, executor));
    } else {
      listeners = Collections.emptySet();
    }
    NullChecks.checkNotNull(listeners);
    return listeners;
  }
}
