package defpackage;

import android.content.Context;

/**
 * The client slot's content, bound to the app's context.
 */
final class ContextApiClient implements Client {

    /**
     * Held for the client's lifetime; pass the application context so no activity is kept alive.
     */
    private final Context context;

    ContextApiClient(Context context) {
        this.context = context;
    }
}
