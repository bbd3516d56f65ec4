package defpackage;

/**
 * Listener attached to a view registered as an ad overlay.
 */
public interface OverlayListener {
}
