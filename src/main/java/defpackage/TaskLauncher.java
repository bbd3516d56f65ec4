/*
 * Registers a named callback on an AdRequestHolder through FutureHelpers.addCallback, to run on
 * the shared ExecutorHolder.executor. The two methods differ only in building a
 * PrimaryActionCallback or a SecondaryActionCallback from the task name.
 */
package defpackage;

public abstract class TaskLauncher {
    public static void runWithPrimaryAction(AdRequestHolder adRequestHolder, String taskName) {
        PrimaryActionCallback callback = new PrimaryActionCallback(taskName);
        FutureHelpers.addCallback(
            adRequestHolder,
            callback,
            ExecutorHolder.executor);
    }

    public static void runWithSecondaryAction(AdRequestHolder adRequestHolder, String taskName) {
        SecondaryActionCallback callback = new SecondaryActionCallback(taskName);
        FutureHelpers.addCallback(
            adRequestHolder,
            callback,
            ExecutorHolder.executor);
    }

}
