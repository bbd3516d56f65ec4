/*
 * Static helpers that forward the maximum scroll extents and a source view with a virtual
 * descendant id to an AccessibilityRecord, one framework setter per method.
 */
package defpackage;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public abstract class E0 {
    public static void a(AccessibilityRecord accessibilityRecord, int value) {
        accessibilityRecord.setMaxScrollX(value);
    }

    public static void b(AccessibilityRecord accessibilityRecord, int value) {
        accessibilityRecord.setMaxScrollY(value);
    }

    public static void c(AccessibilityRecord accessibilityRecord, View view, int value) {
        accessibilityRecord.setSource(view, value);
    }
}
