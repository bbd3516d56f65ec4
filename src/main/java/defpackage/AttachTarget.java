package defpackage;

/**
 * The target a WindowAttachListener2 is made for.
 */
public interface AttachTarget {
}
