/*
 * Builds a LifecycleHost from the shared ServiceLocator2 accessor plus a RouterStage over its
 * router.
 */
package defpackage;

public final class PipelineFactory {
  public final LifecycleHost create() {
    ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
    return new PipelineBuilder(accessor, new RouterStage(accessor.getRouter()), accessor).build();
  }

  public PipelineFactory() {}
}
