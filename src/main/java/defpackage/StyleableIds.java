package defpackage;

import com.zalnelia.android.browser.R;

/**
 * Styleable attributes of the launch load view: whether it waits for the end of onboarding.
 */
public final class StyleableIds {

    public static final int[] styleableThemeView = R.styleable.LaunchLoadView;
    public static final int themeViewThemeType = R.styleable.LaunchLoadView_theme_view_theme_type;

    private StyleableIds() {
    }
}
