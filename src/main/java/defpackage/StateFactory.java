package defpackage;

/**
 * Makes state.
 */
public interface StateFactory {
}
