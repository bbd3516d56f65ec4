package defpackage;

import java.util.List;

import kotlin.collections.CollectionsKt;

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

    /** A copy, so the caller may iterate while the source changes. */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
