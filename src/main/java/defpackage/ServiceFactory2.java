package defpackage;

import android.content.Context;

/**
 * Factory class for {@link ContextService}.
 */
public final class ServiceFactory2 implements InstanceFactory {
  /**
   * Each provider is read again on every get call, so every call builds a new ContextService.
   */
  private final InstanceProvider contextProvider;
  private final InstanceProvider firstDependency;
  private final InstanceProvider secondDependency;

  /**
   * Constructs a new instance with the given parameters.
   */
  public ServiceFactory2(InstanceProvider contextProvider, InstanceProvider firstDependency, InstanceProvider secondDependency) {
    this.contextProvider = contextProvider;
    this.firstDependency = firstDependency;
    this.secondDependency = secondDependency;
  }

  /**
   * Creates a new instance with the given parameters.
   */
  public static ServiceFactory2 create(InstanceProvider contextProvider, InstanceProvider firstDependency, InstanceProvider secondDependency) {
    return new ServiceFactory2(contextProvider, firstDependency, secondDependency);
  }

  /**
   * Creates a new instance with the given parameters.
   */
  public static ContextService newInstance(Context context, ServiceDependency firstDependency, ServiceDependency secondDependency) {
    // Builds the service directly from resolved dependencies, without providers.
    return new ContextService(context, firstDependency, secondDependency);
  }

  @Override
  public ContextService get() {
    // The provider results are cast, so a provider of the wrong type fails here with
    // ClassCastException.
    return newInstance((Context) contextProvider.get(), (ServiceDependency) firstDependency.get(), (ServiceDependency) secondDependency.get());
  }
}
