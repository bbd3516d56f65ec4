package defpackage;

import java.io.IOException;

/**
 * Turns one value into another.
 */
public interface Transform {
    /**
     * This may throw IOException, so callers must handle a failed conversion.
     */
    Object apply(Object input) throws IOException;
}
