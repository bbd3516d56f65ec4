package defpackage;

/**
 * Provider that returns a new ProvidedValue on every get. getInstance delegates to the holder.
 */
public final class ProviderFactory5 implements Provider3 {
    public static ProviderFactory5 getInstance(){
        return ProviderFactory5Holder.instance();
    }
    @Override
    public final Object get(){
        return new ProvidedValue();
    }
}
