/*
 * Provider that builds a fresh ContextData on each get, combining the current context, an ad
 * request config and a new system clock source.
 */
package defpackage;

import android.content.Context;

public final class ContextDataFactory
implements Provider3 {
    private final Factory2 clockProvider;
    private final Factory2 contextProvider;
    private final Factory2 dataProvider;

    public ContextDataFactory(Factory2 contextProvider, Factory2 dataProvider, Factory2 clockProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context)this.contextProvider.get();
        // dataProvider must actually be a ConfigFactory or this cast throws ClassCastException.
        AdRequestConfig adRequestConfig = ((ConfigFactory)this.dataProvider).provide();
        // A new clock source is created for every call rather than shared.
        SystemClockSource clockSource = new SystemClockSource();
        return new ContextData(context, adRequestConfig, clockSource);
    }
}
