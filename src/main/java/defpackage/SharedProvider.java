/*
 * Provider whose get registers the default ServiceInstance with ExecutorRegistry and returns it.
 */
package defpackage;

public final class SharedProvider implements Provider3 {
    public static SharedProvider getInstance() {
        return DefaultInstanceHolder3.getInstance();
    }

    @Override // defpackage.Provider3
    public final Object get() {
        ServiceInstance s = ServiceInstances.DEFAULT;
        // Registration runs on every get call, not just the first, and each call returns the same
        // default instance.
        ExecutorRegistry.register(s);
        return s;
    }
}
