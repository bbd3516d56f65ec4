/*
 * On each call to get, pulls a value from the factory, casts it to SourceValue and returns a new
 * subscription hub built around that value.
 */
package defpackage;

public final class ResultWrapperProvider implements Provider3 {
    private final Factory2 source;

    public ResultWrapperProvider(Factory2 provider) {
        this.source = provider;
    }

    @Override
    public final Object get() {
        SourceValue sv = (SourceValue) source.get();
        return new SubscriptionHub(sv);
    }
}
