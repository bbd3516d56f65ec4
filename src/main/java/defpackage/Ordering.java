package defpackage;

import java.util.Comparator;

/**
 * A comparator.
 */
public abstract class Ordering implements Comparator {
}
