package defpackage;

/**
 * Lets SampleInfo be made from outside.
 */
public interface SampleInfoAccess {
}
