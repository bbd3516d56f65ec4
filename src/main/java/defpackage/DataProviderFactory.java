/*
 * Each get builds a new DataRepository from the data source returned by the first factory and the
 * default dispatcher. The dispatcher is registered with ExecutorRegistry before the repository is
 * constructed.
 */
package defpackage;

public final class DataProviderFactory implements Provider3 {
    private final Factory2 factoryA;
    private final Factory2 factoryB;

    public DataProviderFactory(Factory2 factoryA, Factory2 factoryB) {
        this.factoryA = factoryA;
        this.factoryB = factoryB;
    }

    @Override
    public final Object get() {
        DataSource dataSource = (DataSource) this.factoryA.get();
        TaskDispatcher dispatcher = DispatcherHolder.DEFAULT;
        ExecutorRegistry.register(dispatcher);
        return new DataRepository(dataSource, dispatcher);
    }
}
