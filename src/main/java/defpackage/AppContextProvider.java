/*
 * Creates a new ApplicationHolder on each get call, wrapping the value from appProvider cast to
 * Application; a value of another type throws ClassCastException.
 */
package defpackage;

import android.app.Application;

public final class AppContextProvider implements InstanceFactory {
  private final DependencyProvider appProvider;

  public AppContextProvider(DependencyProvider appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public final Object get() {
    return new ApplicationHolder(((Application) appProvider.get()));
  }
}
