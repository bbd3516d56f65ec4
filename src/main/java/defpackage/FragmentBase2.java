package defpackage;

/**
 * Base of the fragments: an owner and flags.
 */
public abstract class FragmentBase2 {
    protected final Object owner;
    /**
     * Final, so it is fixed at construction. Subclasses can read it but never change it.
     */
    protected final int flags;

    protected FragmentBase2(Object owner, int flags) {
        this.owner = owner;
        this.flags = flags;
    }
}
