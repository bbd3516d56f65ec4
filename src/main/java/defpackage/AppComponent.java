/*
 * Wires a dependency graph by hand: the constructor wraps its inputs in instance providers and
 * chains factories so that later providers read earlier ones. State, repository and worker come
 * from providers wrapped by CachedProviders.cache, while the view-model factory stays a plain
 * provider that feeds the worker factory. The suppliers must be built in this order, since each
 * factory takes the suppliers made above it. createViewModel builds a fresh view model on each
 * call from the module and the cached repository.
 */
package defpackage;

import android.content.Context;

final class AppComponent extends BaseAppComponent {
    private final AppComponent component = this;
    private final ComponentModule module;
    private final ValueProvider contextSupplier;
    private final ValueProvider settingsSupplier;
    private final ValueProvider stateSupplier;
    private final ValueProvider moduleSupplier;
    private final ValueProvider eventSupplier;
    private final ValueProvider repositorySupplier;
    private final ValueProvider viewModelFactory;
    private final ValueProvider workerSupplier;

    AppComponent(Context context, ComponentModule state, ComponentSettings settings, EventSource event, ComponentOptions options) {
        module = state;
        contextSupplier = InstanceProviders.of(context);
        settingsSupplier = InstanceProviders.of(settings);
        stateSupplier = CachedProviders.cache(new StateFactory(contextSupplier, settingsSupplier));
        moduleSupplier = InstanceProviders.of(state);
        eventSupplier = InstanceProviders.of(event);
        repositorySupplier = CachedProviders.cache(new ComponentRepositoryFactory(moduleSupplier, settingsSupplier, eventSupplier));
        viewModelFactory = new ComponentViewModelFactory(moduleSupplier, repositorySupplier);
        workerSupplier = CachedProviders.cache(new WorkerFactory(contextSupplier, viewModelFactory));
    }

    @Override
    final ComponentState getState() {
        return (ComponentState) stateSupplier.get();
    }

    @Override
    final ComponentViewModel createViewModel() {
        return new ComponentViewModel(this.module, (ComponentRepository) repositorySupplier.get());
    }

    @Override
    final ComponentWorker getWorker() {
        return (ComponentWorker) workerSupplier.get();
    }
}
