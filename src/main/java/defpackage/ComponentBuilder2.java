/*
 * Collects a config, an event sink and two optional modules through chained setters. build then
 * creates a SubcomponentImpl that also gets the parent ComponentModule, fresh module instances and
 * fresh settings.
 */
package defpackage;

final class ComponentBuilder2 implements SubcomponentBuilder {
  private final ComponentModule component;

  private ComponentConfig config;

  private EventSink sink;

  private SecondaryModule secondaryModule;

  private PrimaryModule primaryModule;

  ComponentBuilder2(ComponentModule component, ComponentTag tag) {
    this.component = component;
  }

  @Override
  public final SubcomponentBuilder setConfig(ComponentConfig config) {
    this.config = config;
    return this;
  }

  @Override
  public final SubcomponentBuilder setSink(EventSink sink) {
    this.sink = sink;
    return this;
  }

  @Override
  public final Subcomponent build() {
    // Sink and config must be set before build; primaryModule and secondaryModule are passed as
    // they stand and stay null if their setters were never called.
    ExecutorRegistry.requireSet(sink, EventSink.class);
    ExecutorRegistry.requireSet(config, ComponentConfig.class);
    // Each build call creates new CoreModule, Placeholder2, SupportModule and UtilityModule
    // instances.
    return new SubcomponentImpl(
        component,
        new CoreModule(),
        new Placeholder2(),
        new SupportModule(),
        new UtilityModule(),

        sink,
        config,
        SettingsFactory.create(),
        null,
         primaryModule,
         secondaryModule,

    null
    );
  }

  @Override
  public final BaseSubcomponentBuilder setSecondaryModule(SecondaryModule secondaryModule) {
    this.secondaryModule = secondaryModule;
    return this;
  }

  @Override
  public final BaseSubcomponentBuilder setPrimaryModule(PrimaryModule primaryModule) {
    this.primaryModule = primaryModule;
    return this;
  }
}
