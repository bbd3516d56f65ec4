package defpackage;

/**
 * A resource.
 */
public interface Resource {
}
