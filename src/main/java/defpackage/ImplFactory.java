package defpackage;

/**
 * Each createImpl call returns a new ImplBaseImpl, typed as Cache.
 */
public final class ImplFactory {

    public final Cache createImpl() {
        return new ImplBaseImpl();
    }
}
