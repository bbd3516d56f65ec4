package defpackage;

import androidx.activity.OnBackPressedCallback;

/**
 * A back-press callback for an activity's back dispatcher.
 */
public abstract class BackCallback extends OnBackPressedCallback {

    public BackCallback(boolean enabled) {
        // enabled decides whether the dispatcher calls it from the start.
        super(enabled);
    }
}
