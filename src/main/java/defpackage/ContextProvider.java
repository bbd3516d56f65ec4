package defpackage;

import android.content.Context;

/**
 * Hands out the application context to the factories that build services.
 */
public interface ContextProvider {

    Context getContext();
}
