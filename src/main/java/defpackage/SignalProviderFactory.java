/*
 * Hands out a SignalProvider whose four methods each format a string resource through
 * Context.getString, with no argument or with one, two or three arguments.
 */
package defpackage;

import android.content.Context;

/**
 * Builds the string resources over the app's context.
 */
public final class SignalProviderFactory {

    private final ContextProvider contextProvider;

    public SignalProviderFactory(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public SignalProvider create() {
        // The context is fetched once per create call and captured by the returned provider, which
        // keeps using that same context.
        Context context = contextProvider.getContext();
        return new SignalProvider() {
            @Override
            public String buildSignal(int resId, String first, String second) {
                // The arguments fill the resource's format placeholders in order, so the resource
                // must declare as many as are passed.
                return context.getString(resId, first, second);
            }

            @Override
            public String buildSignalWithExtras(int resId, String first, String second, String third) {
                return context.getString(resId, first, second, third);
            }

            @Override
            public String getSignal(int resId, String first) {
                return context.getString(resId, first);
            }

            @Override
            public String getSignalType(int resId) {
                return context.getString(resId);
            }
        };
    }
}
