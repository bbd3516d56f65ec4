/*
 * Builds a lookup table that maps each LiteMessage.Operation value to a small case number from 1
 * to 7, so a switch can branch on that number.
 */
package defpackage;

abstract class EnumOrdinalMap {
    static final int[] switchMap;

    static {
        // The table has one slot per Operation value, and each constant minus one picks the slot;
        // a slot that is never assigned keeps the default 0.
        int[] map = new int[LiteMessage.Operation.values().length];
        switchMap = map;
        try {
            // Each assignment sits in its own try, so a constant missing at run time
            // (NoSuchFieldError) leaves only its slot unset instead of failing the whole static
            // initializer.
            map[LiteMessage.Operation.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[LiteMessage.Operation.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[LiteMessage.Operation.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[LiteMessage.Operation.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[LiteMessage.Operation.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[LiteMessage.Operation.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[LiteMessage.Operation.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
