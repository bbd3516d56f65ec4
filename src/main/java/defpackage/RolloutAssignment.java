package defpackage;

/**
 * A rollout that a device is assigned to.
 */
public abstract class RolloutAssignment {
    /**
     * Names the rollout the device is assigned to.
     */
    public abstract String getRolloutId();
}
