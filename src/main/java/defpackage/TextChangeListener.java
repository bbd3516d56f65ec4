package defpackage;

import android.text.TextWatcher;

/**
 * A TextWatcher that is told only of the text once it has changed.
 */
public interface TextChangeListener extends TextWatcher {

    /**
     * The empty defaults leave afterTextChanged as the one method to implement.
     */
    @Override
    default void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
