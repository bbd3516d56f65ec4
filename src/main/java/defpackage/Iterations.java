package defpackage;

import java.io.IOException;

/**
 * utils for iterating
 */
public abstract class Iterations {

  /**
   * Applies the transform and combines input and result into the next input, for at most
   * {@code steps} rounds; returns the last transform result.
   */
  public static Object iterate(int steps, Object entry, Transform transform, Combiner combiner) throws IOException {
    var input = entry;
    // With steps of zero or less the combiner is never called.
    if (steps < 1) return transform.apply(input); // at least once
    Object result = null;
    do {
      result = transform.apply(input);
      // combine input and result. If the combiner returns null, the loop stops.
      input = combiner.combine(input, result);
      if (input == null) {
        break;
      }
    } while (--steps >= 1);
    return result;
  }

}
