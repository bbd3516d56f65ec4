package defpackage;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List helpers of the Kotlin standard library under the names the compiled code uses.
 */
public final class ListUtils {

    private ListUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // A read-only list in the given order; calling it with no elements gives the empty list.
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        // A new list of first's elements then second's; neither input is changed.
        return CollectionsKt.plus(first, second);
    }

    /** The shared immutable empty list, so callers never get null. */
    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }
}
