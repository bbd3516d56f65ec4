package defpackage;

/**
 * Marks the constructor of a ThreadOwnedTask.
 */
public interface q32 {
}
