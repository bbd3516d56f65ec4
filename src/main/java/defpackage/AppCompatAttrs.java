/*
 * Holds AppCompat's edit-text style attribute as a plain constant.
 */
package defpackage;

/**
 * AppCompat's theme attributes.
 */
public final class AppCompatAttrs {

    public static final int editTextStyle = androidx.appcompat.R.attr.editTextStyle;

    private AppCompatAttrs() {
    }
}
