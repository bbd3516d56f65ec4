/*
 * Holds one consent form error unchanged; unwrap returns the very instance given to the
 * constructor.
 */
package defpackage;

import com.google.android.ump.FormError;

/**
 * Carries a consent form error.
 */
public final class ErrorWrapper {
    private final FormError error;

    public ErrorWrapper(FormError error) {
        this.error = error;
    }

    public FormError unwrap() {
        return this.error;
    }
}
