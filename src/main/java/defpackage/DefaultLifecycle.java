/*
 * Lifecycle that forwards all its collaborators to BaseLifecycle and keeps its own reference to
 * the hook, so that onStop can reach it.
 */
package defpackage;

public final class DefaultLifecycle extends BaseLifecycle {
  private final LifecycleHook lifecycleHook;

  public DefaultLifecycle(
      ViewEnvironment viewEnv,
      WebViewHost webView,
      WebHandler webHandler,
      WebBehavior webBehavior,
      JsBridge jsBridge,
      AdCallback adCallback,
      BrowserListener browser,
      EventListenerSet events,
      PerformanceListener performance,
      Inspector inspector,
      LifecycleHook lifecycleHook) {
    super(
        viewEnv,
        webView,
        webHandler,
        webBehavior,
        jsBridge,
        adCallback,
        browser,
        events,
        performance,
        inspector,
        lifecycleHook);
    this.lifecycleHook = lifecycleHook;
  }

  @Override
  public final void onStop() {
    // This override dispatches only to the hook and does not invoke BaseLifecycle's onStop.
    this.lifecycleHook.dispatchStop();
  }
}
