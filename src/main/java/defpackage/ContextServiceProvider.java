/*
 * Makes a new ContextService on each call of b, from the context its provider gives. The provider
 * must be a ContextSource, or the cast throws ClassCastException.
 */
package defpackage;

import android.content.Context;

public final class ContextServiceProvider implements yk2 {
    private final Factory2 contextProvider;

    public ContextServiceProvider(Factory2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final ContextService b() {
        Context context = ((ContextSource) this.contextProvider).getContext();
        return new ContextService(context);
    }
}
