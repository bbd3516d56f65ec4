/*
 * Callable that keeps a q2 and an app id and, on each call, returns a NamedFunction named
 * "internal.appMetadata" that wraps an s2 built from them.
 */
package defpackage;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
  private com.google.android.gms.measurement.internal.q2 service;
  private String appId;

  public AppMetadataCallable(com.google.android.gms.measurement.internal.q2 service, String appId) {
    this.service = service;
    this.appId = appId;
  }

  @Override
  public final Object call() {
    com.google.android.gms.measurement.internal.q2 service = this.service;
    String appId = this.appId;
    // Each call builds a new function object; nothing is cached between calls.
    return new NamedFunction(
        "internal.appMetadata", new com.google.android.gms.measurement.internal.s2(service, appId));
  }
}
