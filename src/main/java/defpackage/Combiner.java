package defpackage;

import java.io.IOException;

/**
 * Combines a value and the result made from it into the next value; null stops.
 */
public interface Combiner {
    /**
     * Both arguments are untyped; implementations cast them to what they expect.
     */
    Object combine(Object input, Object result) throws IOException;
}
