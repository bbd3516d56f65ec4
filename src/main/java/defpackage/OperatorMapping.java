/*
 * Builds, once at class initialization, an array indexed by operator enum ordinal that maps the
 * seven bitwise operators to the numbers 1 through 7.
 */
package defpackage;

// Switch table mapping operator constants to case labels.
abstract class OperatorMapping {
    /**
     * Sized to the enum's constant count; any constant not assigned below keeps the default value
     * 0.
     */
    static final int[] $SwitchMap$defpackage$OperatorType = new int[OperatorType.values().length];

    static {
        // Each assignment is guarded on its own, so if a constant is absent from the enum at run
        // time, the NoSuchFieldError skips only that entry.
        try {
            $SwitchMap$defpackage$OperatorType[OperatorType.BITWISE_AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$defpackage$OperatorType[OperatorType.BITWISE_LEFT_SHIFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$defpackage$OperatorType[OperatorType.BITWISE_NOT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$defpackage$OperatorType[OperatorType.BITWISE_OR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$defpackage$OperatorType[OperatorType.BITWISE_RIGHT_SHIFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$defpackage$OperatorType[OperatorType.BITWISE_UNSIGNED_RIGHT_SHIFT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$defpackage$OperatorType[OperatorType.BITWISE_XOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
