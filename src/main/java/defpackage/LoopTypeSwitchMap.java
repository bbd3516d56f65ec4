/*
 * Maps LoopType ordinals to fixed case numbers 1 to 8, so switches over LoopType can branch on
 * plain ints.
 */
package defpackage;

abstract class LoopTypeSwitchMap {
    /**
     * The array is sized from LoopType.values(), so any constant not assigned below keeps 0, which
     * matches no case.
     */
    static final int[] $SwitchMap$defpackage$LoopType = new int[LoopType.values().length];

    static {
        // Each assignment has its own try block. A constant missing from the loaded LoopType
        // raises NoSuchFieldError only for its own slot. For example, if WHILE were absent, slots
        // for the other seven would still be filled.
        try {
            $SwitchMap$defpackage$LoopType[LoopType.FOR_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$defpackage$LoopType[LoopType.FOR_IN_CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$defpackage$LoopType[LoopType.FOR_IN_LET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$defpackage$LoopType[LoopType.FOR_LET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$defpackage$LoopType[LoopType.FOR_OF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$defpackage$LoopType[LoopType.FOR_OF_CONST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$defpackage$LoopType[LoopType.FOR_OF_LET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$defpackage$LoopType[LoopType.WHILE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
