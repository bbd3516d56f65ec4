/*
 * Adapts a ResultSource to Provider3. getResult and get both return source.get(); getResult types
 * the value as Result.
 */
package defpackage;

public final class ProviderAdapter2 implements Provider3 {
    private final ResultSource source;

    public ProviderAdapter2(ResultSource resultSource) {
        this.source = resultSource;
    }

    public final Result getResult() {
        return this.source.get();
    }

    @Override // defpackage.Provider3
    public final Object get() {
        return this.source.get();
    }
}
