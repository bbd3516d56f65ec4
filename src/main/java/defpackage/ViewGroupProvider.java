package defpackage;

import android.view.ViewGroup;

/**
 * Provides a view group.
 */
public interface ViewGroupProvider {
    /**
     * Implementations decide whether each call returns the same group.
     */
    ViewGroup provide();
}
