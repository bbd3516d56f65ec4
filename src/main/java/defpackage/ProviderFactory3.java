/*
 * Each get asks ModeSelector for a Selection, registers it with ExecutorRegistry and returns it;
 * create delegates to ProviderHolder.
 */
package defpackage;

public final class ProviderFactory3 implements Provider3 {
    public static ProviderFactory3 create() {
        return ProviderHolder.create();
    }

    @Override
    public final Object get() {
        Selection selection = ModeSelector.select();
        ExecutorRegistry.register(selection);
        return selection;
    }
}
