package defpackage;

/**
 * Answers whether a system setting is on.
 */
public interface BooleanManager {

    boolean isEnabled(DarkModeSetting setting);
}
