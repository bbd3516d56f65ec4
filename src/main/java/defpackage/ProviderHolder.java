/*
 * Provider whose get() returns a new TimingCounter on every call.
 */
package defpackage;

public final class ProviderHolder implements Provider2 {
  public static ProviderHolder getInstance() {
    return ProviderHolderSingleton.instance();
  }

  @Override
  public final Object get() {
    return new TimingCounter();
  }
}
