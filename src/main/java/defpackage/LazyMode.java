package defpackage;

/**
 * How a lazy value guards its first computation: NONE does not lock, for values read on one
 * thread only.
 */
public enum LazyMode {
    /**
     * The initializer runs at most once, even when threads race.
     */
    SYNCHRONIZED,
    NONE
}
