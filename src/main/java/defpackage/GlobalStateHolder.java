/*
 * getInstance returns a volatile field that starts as a shared default holder. DEFAULT_FACTORY is
 * a separate shared state factory.
 */
package defpackage;

public final class GlobalStateHolder {
    public static final StateFactory DEFAULT_FACTORY = new DefaultStateFactory();
    private static final GlobalStateHolder DEFAULT_INSTANCE = new GlobalStateHolder();
    private static volatile GlobalStateHolder instance = GlobalStateHolder.DEFAULT_INSTANCE;

    protected GlobalStateHolder() {
    }

    public static GlobalStateHolder getInstance() {
        return instance;
    }
}
