/*
 * Builds a ViewComponent from five injected factories, one argument from each. The factories are
 * held as Factory2 and cast to their concrete provider types only inside get, so a factory of the
 * wrong kind surfaces as a ClassCastException there rather than at construction.
 */
package defpackage;

public final class ComponentFactory implements Provider3 {

    private final Factory2 configFactory;
    private final Factory2 contextFactory;
    private final Factory2 stateFactory;
    private final Factory2 viewFactory;
    private final Factory2 trackerFactory;

    public ComponentFactory(Factory2 configFactory, Factory2 contextFactory, Factory2 stateFactory, Factory2 viewFactory, Factory2 trackerFactory) {
        this.configFactory = configFactory;
        this.contextFactory = contextFactory;
        this.stateFactory = stateFactory;
        this.viewFactory = viewFactory;
        this.trackerFactory = trackerFactory;
    }

    @Override
    public final Object get() {
        // A new component is created on every call, and its arguments are fetched left to right in
        // constructor order.
        return new ViewComponent(((ViewConfigProvider) this.configFactory).get(), ((ContextProvider) this.contextFactory).provide(), (ViewState) this.stateFactory.get(), ((ViewProvider) this.viewFactory).provide(), (ViewTracker) this.trackerFactory.get());
    }
}
