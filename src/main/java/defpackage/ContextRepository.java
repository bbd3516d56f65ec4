package defpackage;

import android.content.Context;

/**
 * The repository slot's content, bound to the app's context.
 */
final class ContextRepository implements Repository {

    /**
     * Held for as long as the repository; pass an application context.
     */
    private final Context context;

    ContextRepository(Context context) {
        this.context = context;
    }
}
