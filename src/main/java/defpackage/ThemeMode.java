/*
 * Three theme choices; the static entries field is built once from values().
 */
package defpackage;

public enum ThemeMode {
    LIGHT,
    DARK,
    SYSTEM;

    private static final kotlin.enums.EnumEntries ThemeMode$entries = kotlin.enums.EnumEntriesKt.enumEntries(ThemeMode.values());

}
