/*
 * Static wrappers over Kotlin's CollectionsKt so Java code can call the Kotlin collection
 * functions directly, with several names kept as aliases of one another. Only listOf and
 * joinToString do more than forward: listOf wraps the passed array itself, and joinToString
 * decodes a Kotlin default-argument mask.
 */
package defpackage;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection helpers of the Kotlin standard library under the names the compiled code uses.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The size of a collection, or the given default for any other iterable. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * Alias of sizeOrDefault: a list of 4 gives 4, while a non-collection iterable with default 10
     * gives 10.
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    public static int sizeHint(Iterable<?> iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    /** A copy, so the caller may iterate while the source changes. */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> copyList(Iterable<? extends T> iterable) {
        return toList(iterable);
    }

    /** A mutable copy, so the caller may reorder it and write it back. */
    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // Keeps the first-seen iteration order and drops duplicates, since Kotlin's toSet keeps
        // insertion order.
        return CollectionsKt.toSet(iterable);
    }

    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // Arrays.asList has a fixed size and writes through to the passed array, so add or remove
        // on the result throws UnsupportedOperationException.
        return Arrays.asList(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        // Returns a new list of the collection followed by the elements; neither input is changed.
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        // Returns true only if the collection changed, so adding elements a set already holds
        // gives false.
        return CollectionsKt.addAll(collection, elements);
    }

    public static <T> T first(List<? extends T> list) {
        // Throws NoSuchElementException on an empty list, where firstOrNull returns null instead.
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> filterNotNull(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    public static <T> List<T> sortedCopy(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        // Returns a new sorted list, and the sort is stable, so equal elements keep their order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    /**
     * Kotlin's joinToString$default: bit i of the mask set gives the i-th argument after the
     * iterable its default (", ", "", "", no limit, "...", no transform).
     */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask, Object marker) {
        // With mask 33 (1 | 32), the separator becomes ", " and the transform null, while prefix,
        // postfix, limit and truncated come from the arguments. With mask 0, every argument is
        // used as given.
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
