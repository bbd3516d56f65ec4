package defpackage;

import com.zalnelia.android.browser.R;

/**
 * Resource id constant; it is a mutable static. Below it, the theme rows' strings.
 */
public abstract class StringIds {
    public static int stringResId = 2131820624;
    public static final int themeLightLabel = R.string.settings_theme_light;
    public static final int themeDarkLabel = R.string.settings_theme_dark;
    public static final int themeSystemLabel = R.string.settings_theme_system;
    public static final int themeLightDescription = R.string.settings_theme_light_description;
    public static final int themeDarkDescription = R.string.settings_theme_dark_description;
    public static final int themeSystemDescription = R.string.settings_theme_system_description;
}
