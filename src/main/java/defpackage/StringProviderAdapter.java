/*
 * Provider whose get returns the module's string value after passing it through a non-null
 * precondition check.
 */
package defpackage;

public final class StringProviderAdapter implements Provider2 {
    private final StringModule provider;

    public StringProviderAdapter(StringModule provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        String e = this.provider.provideValue();
        Preconditions.checkNotNullFromProvides(e);
        return e;
    }
}
