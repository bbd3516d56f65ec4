/*
 * Package helper that treats null and zero-length strings alike as empty.
 */
package defpackage;

abstract class TextUtil {
    private static final SharedMarker sharedMarker = new SharedMarkerImpl(null);

    static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
