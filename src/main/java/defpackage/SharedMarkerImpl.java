package defpackage;

/**
 * The shared marker TextUtil keeps.
 */
final class SharedMarkerImpl implements SharedMarker {
    /**
     * The marker only sets this constructor apart and is never read.
     */
    SharedMarkerImpl(DefaultConstructorMarker marker) {
    }
}
