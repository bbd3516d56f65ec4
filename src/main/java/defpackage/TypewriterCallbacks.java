package defpackage;

/**
 * The terms page as its presenter sees it; the presenter asks nothing of it.
 */
public interface TypewriterCallbacks {
}
