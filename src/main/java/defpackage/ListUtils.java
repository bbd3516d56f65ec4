package defpackage;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List helpers of the Kotlin standard library under the names the compiled code uses.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** The shared immutable empty list, so callers never get null. */
    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }
}
