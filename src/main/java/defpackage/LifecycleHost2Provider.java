package defpackage;

/**
 * Gives the store of the unlocked flag.
 */
public interface LifecycleHost2Provider {

    LifecycleHost2 getLifecycleHost2();
}
