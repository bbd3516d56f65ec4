/*
 * Factory that pulls the Application from the given provider on each get call and wraps it, so
 * every call returns a new ApplicationWrapper.
 */
package defpackage;

import android.app.Application;

public final class ApplicationProvider implements ProviderFactory {
    private final ValueProvider applicationProvider;

    public ApplicationProvider(ValueProvider valueProvider) {
        this.applicationProvider = valueProvider;
    }

    @Override
    public final Object get() {
        Application application = (Application) this.applicationProvider.get();
        return new ApplicationWrapper(application);
    }
}
