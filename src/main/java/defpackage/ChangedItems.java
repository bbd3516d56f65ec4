package defpackage;

/**
 * Items that changed.
 */
public interface ChangedItems {
}
