package defpackage;

/**
 * Information about a loaded ad, handed over binder with the loaded event.
 */
public final class AdInfoParcel {
}
