package defpackage;

/**
 * The page view factory that the page stack views share.
 */
public interface PageAnimator extends PageViewFactory {
}
