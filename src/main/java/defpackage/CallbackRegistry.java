package defpackage;

import java.io.InputStream;

/**
 * Opens a stream over a value.
 */
public interface CallbackRegistry {
    /**
     * Which values are accepted is left to each implementation.
     */
    InputStream open(Object value);
}
