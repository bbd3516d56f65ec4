package defpackage;

/**
 * Holds the shared default {@link ProviderStrategy} instance.
 */
abstract class DefaultProviderHolder {
  /**
   * One shared instance, created when the class loads.
   */
  private static final ProviderStrategy DEFAULT = new DefaultProviderStrategy();

  static ProviderStrategy getDefault() {
    return DEFAULT;
  }
}
