package defpackage;

/**
 * Settings a coded reader is made with.
 */
public final class ReaderConfig {
}
