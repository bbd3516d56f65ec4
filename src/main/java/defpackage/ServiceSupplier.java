/*
 * Takes an object from the factory, casts it to ServiceImpl, passes it to ExecutorRegistry.check
 * and returns it as the Service.
 */
package defpackage;

public final class ServiceSupplier implements Provider3 {
    private final ServiceLocator3 dataSource;
    private final Factory2 factory;

    public ServiceSupplier(ServiceLocator3 dataSource, Factory2 factory) {
        this.dataSource = dataSource;
        this.factory = factory;
    }

    @Override
    public final Service provide() {
        ServiceImpl item = (ServiceImpl) this.factory.get();
        ExecutorRegistry.check(item);
        return item;
    }
}
