/*
 * Holds one process-wide ServiceFactory. On the first getInstance call, a DefaultServiceFactory is
 * installed, and init refuses a second installation.
 */
package defpackage;

public abstract class ServiceLocator {
    private static ServiceFactory instance;

    public static synchronized ServiceFactory getInstance() {
        if (instance == null) {
            // Cannot throw here: instance is null, and both methods lock the class, so no other
            // thread can set it in between.
            init(new DefaultServiceFactory());
        }

        return instance;
    }

    private static synchronized void init(ServiceFactory factory) {
        if (instance != null) {
            throw new IllegalStateException("init() already called");
        }

        instance = factory;
    }
}
