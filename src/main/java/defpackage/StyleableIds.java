package defpackage;

import com.zalnelia.android.browser.R;

/**
 * Styleable attributes of the launch load view: whether it waits for the end of onboarding.
 */
public final class StyleableIds {

    public static final int[] styleableThemeView = R.styleable.LaunchLoadView;
    /**
     * This is an index into styleableThemeView, valid only with a TypedArray obtained from that
     * array.
     */
    public static final int themeViewThemeType = R.styleable.LaunchLoadView_theme_view_theme_type;
    /** The store's purchase button: whether it sells in onboarding or in the store screen. */
    public static final int[] storePicker = R.styleable.StorePickerView;
    /**
     * This is an index into storePicker, valid only with a TypedArray obtained from that array.
     */
    public static final int storePickerLocation = R.styleable.StorePickerView_storePickerLocation;

    private StyleableIds() {
    }
}
