/*
 * Builds and holds the object graph behind one activity handler. The constructor stores the
 * modules and router, then initialize wires providers from the request message, the app module and
 * the router into an ActivityCore. That core is combined with two router adapters into a handler
 * factory wrapped with Providers.cached. getActivityHandler is the only public entry and reads
 * that final provider. Each provider is created before the providers that take it as an argument,
 * so the order of steps in initialize matters.
 */
package defpackage;

final class ActivityComponent implements ActivityHandlerProvider {
  private final ComponentModule module;
  private final AppModule appModule;
  private final ActivityRouter router;
  private final ActivityComponent self = this;
  private Provider requestAdapter;
  private Provider requestBuilder;
  private Provider sourceSet;
  private Provider sourceSetProvider;
  private Provider interceptorSet;
  private Provider interceptorSetProvider;
  private Provider fetcher;
  private Provider sourceProvider;
  private Provider pipeline;
  private Provider clock;
  private Provider listenerSet;
  private Provider listenerSetFactory;
  private Provider extrasSet;
  private Provider extrasFactory;
  private Provider handler;
  private Provider routerAdapterA;
  private Provider routerAdapterB;
  private Provider activityHandlerProvider;

  ActivityComponent(
      ComponentModule module,
      AppModule appModule,
      RequestMessage requestMessage,
      ActivityRouter router,
      ActivityFactory factory) {
    this.module = module;
    this.appModule = appModule;
    this.router = router;
    // Must run after appModule and module are assigned, because initialize reads those fields
    // rather than constructor parameters.
    initialize(requestMessage, router);
  }

  private void initialize(RequestMessage requestMessage, ActivityRouter router) {
    requestAdapter = new RequestAdapter(requestMessage);
    requestBuilder = new RequestBuilder(requestMessage);
    // Each set is assembled from per-module providers, some adding single elements through
    // addProvider and some whole collections through addCollectionProvider, and is then built into
    // one set provider.
    SetFactoryBuilder sourceSetBuilder = SetFactory.builder(0, 2);
    sourceSetBuilder.addProvider(AppModule.firstSourceProvider(appModule));
    sourceSetBuilder.addProvider(AppModule.secondSourceProvider(appModule));
    sourceSet = sourceSetBuilder.build();
    sourceSetProvider = Providers.cached(new SourceSetFactory(sourceSet));
    SetFactoryBuilder interceptorSetBuilder = SetFactory.builder(4, 4);
    interceptorSetBuilder.addCollectionProvider(AppModule.firstInterceptorsProvider(appModule));
    interceptorSetBuilder.addProvider(AppModule.firstInterceptorProvider(appModule));
    interceptorSetBuilder.addCollectionProvider(AppModule.secondInterceptorsProvider(appModule));
    interceptorSetBuilder.addCollectionProvider(AppModule.thirdInterceptorsProvider(appModule));
    interceptorSetBuilder.addProvider(AppModule.secondInterceptorProvider(appModule));
    interceptorSetBuilder.addProvider(AppModule.thirdInterceptorProvider(appModule));
    interceptorSetBuilder.addProvider(AppModule.fourthInterceptorProvider(appModule));
    interceptorSetBuilder.addCollectionProvider(AppModule.fourthInterceptorsProvider(appModule));
    interceptorSet = interceptorSetBuilder.build();
    interceptorSetProvider = Providers.cached(new InterceptorSetFactory(interceptorSet));
    fetcher = new FetcherFactory(requestMessage);
    sourceProvider = new SourceProvider(requestMessage);
    // Pipeline takes requestBuilder, fetcher and sourceProvider, so those three fields must
    // already be assigned here; an unassigned field would be passed in as null.
    pipeline = new Pipeline(requestBuilder, fetcher, AppModule.pipelineDependencyProvider(appModule), sourceProvider, AppModule.extraPipelineDependencyProvider(appModule));
    clock = Providers.cached(TimeSources.create());
    SetFactoryBuilder listenerSetBuilder = SetFactory.builder(1, 1);
    listenerSetBuilder.addProvider(AppModule.listenerProvider(appModule));
    listenerSetBuilder.addCollectionProvider(AppModule.listenersProvider(appModule));
    listenerSet = listenerSetBuilder.build();
    listenerSetFactory = new ListenerSetFactory(listenerSet);
    SetFactoryBuilder extrasSetBuilder = SetFactory.builder(0, 1);
    extrasSetBuilder.addProvider(AppModule.extrasProvider(appModule));
    extrasSet = extrasSetBuilder.build();
    extrasFactory = Providers.cached(new ExtrasFactory(extrasSet));
    // The core receives every provider built above; requestAdapter, requestBuilder, pipeline and
    // listenerSetFactory are passed as they are, while the source, interceptor, clock and extras
    // providers go through Providers.cached.
    handler = new ActivityCore(requestAdapter, requestBuilder, sourceSetProvider, interceptorSetProvider, AppModule.coreDependencyProvider(appModule), pipeline, clock, listenerSetFactory, extrasFactory);
    routerAdapterA = new RouterAdapterA(router);
    routerAdapterB = new RouterAdapterB(router);
    activityHandlerProvider = Providers.cached(new ActivityHandlerFactory(handler, routerAdapterA, routerAdapterB, ComponentModule.handlerDependencyProvider(module)));
  }

  @Override
  public final ActivityHandler getActivityHandler() {
    // The cast assumes the factory yields an ActivityHandlerImpl; any other type raises
    // ClassCastException here.
    ActivityHandlerImpl handler = (ActivityHandlerImpl) activityHandlerProvider.get();
    ExecutorRegistry.requireNonNull(handler);
    return handler;
  }
}
