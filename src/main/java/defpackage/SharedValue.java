package defpackage;

/**
 * The value SharedInstanceHolder shares.
 */
public final class SharedValue {
}
