package defpackage;

import android.content.Context;

/**
 * Something that is set up with a context.
 */
public interface Initializer {
    /**
     * The options are untyped, so each implementation casts them to what it expects.
     */
    void initialize(Context context, Object options);
}
