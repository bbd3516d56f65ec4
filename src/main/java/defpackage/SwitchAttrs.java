/*
 * Exposes AppCompat's switchStyle theme attribute id.
 */
package defpackage;

/**
 * SwitchCompat's theme attributes.
 */
public final class SwitchAttrs {

    public static final int switchStyle = androidx.appcompat.R.attr.switchStyle;

    private SwitchAttrs() {
    }
}
