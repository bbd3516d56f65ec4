/*
 * Offers a static lookup that returns a context's application context, or the given context when
 * there is none.
 */
package defpackage;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class AppContextWrapper extends ContextWrapper {
    protected AppContextWrapper() {
        super(null);
    }

    public static Context getApplicationContextOrSelf(Context context) {
        Context applicationContext = context.getApplicationContext();
        // A null application context makes the caller's own context the result.
        if (applicationContext == null) {
            return context;
        }
        return applicationContext;
    }
}
