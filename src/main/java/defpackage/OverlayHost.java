package defpackage;

/**
 * The host that an ad overlay is shown in.
 */
final class OverlayHost {
}
