package defpackage;

/**
 * The owner of a ThreadOwnedTask.
 */
public interface x32 {
}
