package defpackage;

/** Provider that creates a new {@link DefaultProvidedValue} on each call. */
public final class DefaultProvider implements Provider3 {

  /** Returns the default {@link DefaultProvider}. */
  public static DefaultProvider createDefault() {
    // Returns the shared instance instead of a new provider.
    return DefaultProviderInstance.get();
  }

  @Override
  public final Object provide() {
    return new DefaultProvidedValue();
  }
}
