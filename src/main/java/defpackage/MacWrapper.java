/*
 * Holds a MAC key and two markers, one for compute and one for verify. For a monitored key, both
 * come from the registry's factory using the key's spec; otherwise both are MarkerUtils.DISABLED.
 */
package defpackage;

final class MacWrapper
implements MacApi {
    private final MacKey key;
    private final Marker3 computeMarker;
    private final Marker3 verifyMarker;

    MacWrapper(MacKey macKey, MacParams macParams) {
        this.key = macKey;
        Marker3 marker;
        if (macKey.isMonitored()) {
            MarkerFactory markerFactory = MarkerRegistry.getInstance().getFactory();
            MarkerSpec keyMarkerSpec = MarkerUtils.specFor(macKey);
            this.computeMarker = markerFactory.create(keyMarkerSpec, "mac", "compute");
            marker = markerFactory.create(keyMarkerSpec, "mac", "verify");
        } else {
            marker = MarkerUtils.DISABLED;
            this.computeMarker = marker;
        }
        this.verifyMarker = marker;
    }
}
