package defpackage;

/**
 * Builds the shared page view factory, with no delegate yet.
 */
public final class PageAnimatorBuilder {

    public PageAnimator build() {
        // Each build makes a new registry, and sharing it is up to the caller.
        return new PageViewDelegateRegistry();
    }
}
