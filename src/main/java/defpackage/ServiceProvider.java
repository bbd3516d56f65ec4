/*
 * Each get call returns the result of AdsDebug.create().
 */
package defpackage;

public final class ServiceProvider implements Provider3 {

    private final ServiceLocator3 service;

    public ServiceProvider(ServiceLocator3 serviceLocator23) {
        this.service = serviceLocator23;
    }

    @Override
    public final Object get() {
        return AdsDebug.create();
    }

}
