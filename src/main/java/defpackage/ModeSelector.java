/*
 * Picks a task executor by checking two flags in order. Primary wins when both are on, secondary
 * is used only when primary is off, and the default pool is used otherwise.
 */
package defpackage;

public abstract class ModeSelector {
    public static TaskExecutor select() {
        if (((Boolean) FlagManager.get().getValue(EngineFlags.PRIMARY_EXECUTOR_ENABLED)).booleanValue()) {
            return ExecutorPools.PRIMARY;
        }
        if (((Boolean) FlagManager.get().getValue(EngineFlags.SECONDARY_EXECUTOR_ENABLED)).booleanValue()) {
            return ExecutorPools.SECONDARY;
        }
        return ExecutorPools.DEFAULT;
    }
}
