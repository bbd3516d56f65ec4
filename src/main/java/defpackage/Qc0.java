package defpackage;

/**
 * A task.
 */
public interface Qc0 {
}
