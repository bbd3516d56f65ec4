/*
 * Builds a new ServiceInstance on each provide call from a config taken from the first provider,
 * the shared default executor, and a context from the third provider.
 */
package defpackage;

import android.content.Context;

public final class ServiceInstanceFactory
        implements InstanceFactory
{
    private final InstanceProvider configFactory;
    private final InstanceProvider contextFactory;
    private final InstanceProvider secondFactory;

    public ServiceInstanceFactory(InstanceProvider paramConfigProvider, InstanceProvider paramSecondProvider, InstanceProvider paramContextProvider)
    {
        this.configFactory = paramConfigProvider;
        this.secondFactory = paramSecondProvider;
        this.contextFactory = paramContextProvider;
    }

    @Override
    public final ServiceInstance provide()
    {
        ServiceConfig localServiceConfig = (ServiceConfig)this.configFactory.get();
        TaskExecutor localTaskExecutor = ExecutorHolder.DEFAULT_EXECUTOR;
        // The default executor is registered on every call, not once.
        ExecutorRegistry.register(localTaskExecutor);
        // The context provider must be a ContextProvider; any other provider fails here with
        // ClassCastException.
        Context localContext = ((ContextProvider)this.contextFactory).getContext();
        return new ServiceInstance(localServiceConfig, localTaskExecutor, localContext);
    }
}
