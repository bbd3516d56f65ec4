package defpackage;

/**
 * An action asked for.
 */
public interface ActionRequest {
}
