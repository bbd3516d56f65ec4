package defpackage;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The entries list of a Kotlin enum, under the names the compiled code uses.
 */
public final class EnumEntries2 {

    private EnumEntries2() {
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        // Every other method here comes through this one, so they all return the same kind of
        // list.
        return EnumEntriesKt.enumEntries(values);
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return entriesOf(values);
    }

    public static <E extends Enum<E>> EnumEntries<E> of(E[] values) {
        return entriesOf(values);
    }

    public static <E extends Enum<E>> EnumEntries<E> create(E[] values) {
        return entriesOf(values);
    }
}
