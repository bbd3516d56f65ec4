package defpackage;

/**
 * The steps of the floating-window tutorial: how to resize a window, then how to move it.
 */
public enum TutorialStep {
    /**
     * Declaration order sets ordinal(), so reordering changes it for anything that compares steps
     * that way.
     */
    STEP_00_NO_TUTORIAL,
    STEP_01_HOW_TO_RESIZE,
    STEP_02_HOW_TO_RESIZING,
    STEP_03_HOW_TO_MOVE,
    STEP_04_HOW_TO_MOVE_MOVING,
    STEP_90_CONGRATULATION,
    STEP_98_ABORTED,
    STEP_99_COMPLETED
}
