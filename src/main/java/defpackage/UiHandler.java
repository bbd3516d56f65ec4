package defpackage;

/**
 * Handles user-interface work.
 */
public interface UiHandler {
}
