/*
 * Fills, once during class initialization, an int table with one slot per Status.Kind value,
 * giving seven kinds the case numbers 1 to 7.
 */
package defpackage;

// Maps each status kind to its switch case; kinds missing at runtime are skipped.
abstract class StatusOrdinalMap {
    static final int[] switchMap;

    static {
        int[] table = new int[Status.Kind.values().length];
        switchMap = table;
        try {
            // The slot index is the kind constant minus 1, so a constant of 1 lands in slot 0; a
            // slot never assigned stays 0, which matches none of the cases 1 to 7.
            table[Status.Kind.FOURTH - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // table and switchMap name the same array, so writes through either fill one table.
            switchMap[Status.Kind.FIFTH - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Status.Kind.THIRD - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Status.Kind.SIXTH - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Status.Kind.SEVENTH - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Status.Kind.FIRST - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Status.Kind.SECOND - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
