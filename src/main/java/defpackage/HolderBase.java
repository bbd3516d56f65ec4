package defpackage;

/**
 * Base of the holders.
 */
public abstract class HolderBase {
}
