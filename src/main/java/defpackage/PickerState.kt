package defpackage

/**
 * The colours of one theme, light or dark, as the theme views and the screens read them.
 */
data class PickerState(
    val themeMode: ThemeMode,
    val isDark: Boolean,
    val windowColor: Int,
    val defaultColor: Int,
    val toolbarColor: Int,
    val cardColor: Int,
    val cardDarkColor: Int,
    val barColor: Int,
    val accentColor: Int,
    val iconColor: Int,
    val textColor: Int,
    val hintTextColor: Int,
    val primaryColor: Int,
    val secondaryColor: Int,
    val thirdColor: Int,
    val primaryTextColor: Int,
    val secondaryTextColor: Int,
    val thirdTextColor: Int,
    val googleBuyButtonColor: Int,
    val googleBuyButtonTextColor: Int,
    val colorSchemeColor: Int,
    val trackCheckedColor: Int,
    val trackUncheckedColor: Int,
)
