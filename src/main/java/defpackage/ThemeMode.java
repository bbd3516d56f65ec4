package defpackage;

public enum ThemeMode {
    LIGHT,
    DARK,
    SYSTEM;

    /**
     * Entry list built from values(), in declaration order.
     */
    private static final EnumEntryList ThemeMode$entries = EnumEntryLists.of(ThemeMode.values());

}
