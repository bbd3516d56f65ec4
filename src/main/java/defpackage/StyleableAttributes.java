/*
 * Collects, for each themed view class, the attribute array that view reads from its layout and
 * the index of each attribute inside that array. A reader passes the int array to
 * obtainStyledAttributes and then reads values at the matching indices, so an index only means
 * something together with the array of its own group. Most groups give each property a light and a
 * dark value, letting one layout carry both modes. The class holds only constants and cannot be
 * instantiated.
 */
package defpackage;

import com.zalnelia.android.browser.R;

/**
 * The theme views' styleable attributes, under the names their readers use.
 */
public final class StyleableAttributes {

    /**
     * ThemeView pairs a colorType attribute with explicit light and dark colours; which of them
     * applies is decided by the reader.
     */
    public static final int[] ThemeView = R.styleable.ThemeView;
    public static final int ThemeView_colorType = R.styleable.ThemeView_colorType;
    public static final int ThemeView_lightColor = R.styleable.ThemeView_lightColor;
    public static final int ThemeView_darkColor = R.styleable.ThemeView_darkColor;

    /**
     * ThemeTextView's selector attribute is colorRole rather than colorType, so code shared with
     * ThemeView cannot assume the same attribute name.
     */
    public static final int[] ThemeTextView = R.styleable.ThemeTextView;
    public static final int ThemeTextView_colorRole = R.styleable.ThemeTextView_colorRole;
    public static final int ThemeTextView_lightColor = R.styleable.ThemeTextView_lightColor;
    public static final int ThemeTextView_darkColor = R.styleable.ThemeTextView_darkColor;

    /**
     * ThemeCardView has the same three attributes as ThemeView but its own array, so these indices
     * must be read against themeCardView only.
     */
    public static final int[] themeCardView = R.styleable.ThemeCardView;
    public static final int themeCardViewColorType = R.styleable.ThemeCardView_colorType;
    public static final int themeCardViewLightColor = R.styleable.ThemeCardView_lightColor;
    public static final int themeCardViewDarkColor = R.styleable.ThemeCardView_darkColor;

    /**
     * ThemeEditText has no colour type: the text and the hint each take a light and a dark colour.
     */
    public static final int[] themeEditText = R.styleable.ThemeEditText;
    public static final int themeEditTextLightColor = R.styleable.ThemeEditText_lightColor;
    public static final int themeEditTextDarkColor = R.styleable.ThemeEditText_darkColor;
    public static final int themeEditTextHintLightColor = R.styleable.ThemeEditText_hintLightColor;
    public static final int themeEditTextHintDarkColor = R.styleable.ThemeEditText_hintDarkColor;

    /**
     * ThemeImageView can switch both a tint colour and a whole drawable between light and dark,
     * next to a themeType attribute.
     */
    public static final int[] THEME_IMAGE_VIEW = R.styleable.ThemeImageView;
    public static final int THEME_TYPE = R.styleable.ThemeImageView_themeType;
    public static final int THEME_LIGHT_COLOR = R.styleable.ThemeImageView_themeLightColor;
    public static final int THEME_DARK_COLOR = R.styleable.ThemeImageView_themeDarkColor;
    public static final int THEME_LIGHT_DRAWABLE = R.styleable.ThemeImageView_themeLightDrawable;
    public static final int THEME_DARK_DRAWABLE = R.styleable.ThemeImageView_themeDarkDrawable;

    /**
     * ThemeFrameLayout's background, stroke, corner, ripple and gradient values all come from this
     * one array.
     */
    public static final int[] ThemeFrameLayout = R.styleable.ThemeFrameLayout;
    public static final int ThemeFrameLayout_backgroundColorType = R.styleable.ThemeFrameLayout_backgroundColorType;
    public static final int ThemeFrameLayout_backgroundLightColor = R.styleable.ThemeFrameLayout_backgroundLightColor;
    public static final int ThemeFrameLayout_backgroundDarkColor = R.styleable.ThemeFrameLayout_backgroundDarkColor;
    /**
     * strokeColor sits beside the per-mode stroke colours, and strokeWidth applies in both modes.
     */
    public static final int ThemeFrameLayout_strokeColor = R.styleable.ThemeFrameLayout_strokeColor;
    public static final int ThemeFrameLayout_strokeLightColor = R.styleable.ThemeFrameLayout_strokeLightColor;
    public static final int ThemeFrameLayout_strokeDarkColor = R.styleable.ThemeFrameLayout_strokeDarkColor;
    public static final int ThemeFrameLayout_strokeWidth = R.styleable.ThemeFrameLayout_strokeWidth;
    /**
     * corner is a single radius for all four corners, next to four per-corner entries; how they
     * combine is left to the reader.
     */
    public static final int ThemeFrameLayout_corner = R.styleable.ThemeFrameLayout_corner;
    public static final int ThemeFrameLayout_cornerTopLeft = R.styleable.ThemeFrameLayout_cornerTopLeft;
    public static final int ThemeFrameLayout_cornerTopRight = R.styleable.ThemeFrameLayout_cornerTopRight;
    public static final int ThemeFrameLayout_cornerBottomLeft = R.styleable.ThemeFrameLayout_cornerBottomLeft;
    public static final int ThemeFrameLayout_cornerBottomRight = R.styleable.ThemeFrameLayout_cornerBottomRight;
    public static final int ThemeFrameLayout_rippleLightColor = R.styleable.ThemeFrameLayout_rippleLightColor;
    public static final int ThemeFrameLayout_rippleDarkColor = R.styleable.ThemeFrameLayout_rippleDarkColor;
    /**
     * Each end of the gradient has its own colour type, alpha and colour, with one orientation for
     * the whole gradient.
     */
    public static final int ThemeFrameLayout_gradientStartColorType = R.styleable.ThemeFrameLayout_gradientStartColorType;
    public static final int ThemeFrameLayout_gradientStartColorAlpha = R.styleable.ThemeFrameLayout_gradientStartColorAlpha;
    public static final int ThemeFrameLayout_gradientStartColor = R.styleable.ThemeFrameLayout_gradientStartColor;
    public static final int ThemeFrameLayout_gradientEndColorType = R.styleable.ThemeFrameLayout_gradientEndColorType;
    public static final int ThemeFrameLayout_gradientEndColorAlpha = R.styleable.ThemeFrameLayout_gradientEndColorAlpha;
    public static final int ThemeFrameLayout_gradientEndColor = R.styleable.ThemeFrameLayout_gradientEndColor;
    public static final int ThemeFrameLayout_gradientOrientation = R.styleable.ThemeFrameLayout_gradientOrientation;

    /**
     * ThemeLinearLayout's constant names drop the view prefix; they index ThemeLinearLayout only,
     * even where the attribute matches one of ThemeFrameLayout's.
     */
    public static final int[] ThemeLinearLayout = R.styleable.ThemeLinearLayout;
    public static final int SolidColorType = R.styleable.ThemeLinearLayout_solidColorType;
    public static final int SolidLightColor = R.styleable.ThemeLinearLayout_solidLightColor;
    public static final int SolidDarkColor = R.styleable.ThemeLinearLayout_solidDarkColor;
    public static final int GradientStartColorType = R.styleable.ThemeLinearLayout_gradientStartColorType;
    public static final int GradientStartAlpha = R.styleable.ThemeLinearLayout_gradientStartColorAlpha;
    public static final int GradientStartColor = R.styleable.ThemeLinearLayout_gradientStartColor;
    public static final int GradientEndColorType = R.styleable.ThemeLinearLayout_gradientEndColorType;
    public static final int GradientEndAlpha = R.styleable.ThemeLinearLayout_gradientEndColorAlpha;
    public static final int GradientEndColor = R.styleable.ThemeLinearLayout_gradientEndColor;
    public static final int GradientOrientation = R.styleable.ThemeLinearLayout_gradientOrientation;
    /** The stroke colours of one mode fall back to the shared strokeColor. */
    public static final int StrokeLightColor = R.styleable.ThemeLinearLayout_strokeLightColor;
    /**
     * Both fallback constants are the same index, so reading either one returns the same shared
     * strokeColor value.
     */
    public static final int StrokeLightColorFallback = R.styleable.ThemeLinearLayout_strokeColor;
    public static final int StrokeDarkColor = R.styleable.ThemeLinearLayout_strokeDarkColor;
    public static final int StrokeDarkColorFallback = R.styleable.ThemeLinearLayout_strokeColor;
    public static final int StrokeWidth = R.styleable.ThemeLinearLayout_strokeWidth;
    public static final int CornerRadius = R.styleable.ThemeLinearLayout_corner;
    public static final int CornerTopLeftRadius = R.styleable.ThemeLinearLayout_cornerTopLeft;
    public static final int CornerTopRightRadius = R.styleable.ThemeLinearLayout_cornerTopRight;
    public static final int CornerBottomLeftRadius = R.styleable.ThemeLinearLayout_cornerBottomLeft;
    public static final int CornerBottomRightRadius = R.styleable.ThemeLinearLayout_cornerBottomRight;
    public static final int RippleLightColor = R.styleable.ThemeLinearLayout_rippleLightColor;
    public static final int RippleDarkColor = R.styleable.ThemeLinearLayout_rippleDarkColor;

    /**
     * ThemeSurfaceView's solid entries play the part of ThemeFrameLayout's background ones;
     * ThemeSurfaceView_solidType and the gradient type constants read the ColorType attributes
     * despite their shorter names.
     */
    public static final int[] ThemeSurfaceView = R.styleable.ThemeSurfaceView;
    public static final int ThemeSurfaceView_solidType = R.styleable.ThemeSurfaceView_solidColorType;
    public static final int ThemeSurfaceView_solidLightColor = R.styleable.ThemeSurfaceView_solidLightColor;
    public static final int ThemeSurfaceView_solidDarkColor = R.styleable.ThemeSurfaceView_solidDarkColor;
    public static final int ThemeSurfaceView_gradientStartType = R.styleable.ThemeSurfaceView_gradientStartColorType;
    public static final int ThemeSurfaceView_gradientStartAlpha = R.styleable.ThemeSurfaceView_gradientStartColorAlpha;
    public static final int ThemeSurfaceView_gradientStartColor = R.styleable.ThemeSurfaceView_gradientStartColor;
    public static final int ThemeSurfaceView_gradientEndType = R.styleable.ThemeSurfaceView_gradientEndColorType;
    public static final int ThemeSurfaceView_gradientEndAlpha = R.styleable.ThemeSurfaceView_gradientEndColorAlpha;
    public static final int ThemeSurfaceView_gradientEndColor = R.styleable.ThemeSurfaceView_gradientEndColor;
    public static final int ThemeSurfaceView_gradientOrientation = R.styleable.ThemeSurfaceView_gradientOrientation;
    /**
     * As in ThemeLinearLayout, a shared strokeColor sits beside the light and dark stroke colours.
     */
    public static final int ThemeSurfaceView_strokeColor = R.styleable.ThemeSurfaceView_strokeColor;
    public static final int ThemeSurfaceView_strokeLightColor = R.styleable.ThemeSurfaceView_strokeLightColor;
    public static final int ThemeSurfaceView_strokeDarkColor = R.styleable.ThemeSurfaceView_strokeDarkColor;
    public static final int ThemeSurfaceView_strokeWidth = R.styleable.ThemeSurfaceView_strokeWidth;
    /**
     * A single corner radius plus four per-corner radii, as in the frame and linear layouts.
     */
    public static final int ThemeSurfaceView_corner = R.styleable.ThemeSurfaceView_corner;
    public static final int ThemeSurfaceView_cornerTopLeft = R.styleable.ThemeSurfaceView_cornerTopLeft;
    public static final int ThemeSurfaceView_cornerTopRight = R.styleable.ThemeSurfaceView_cornerTopRight;
    public static final int ThemeSurfaceView_cornerBottomLeft = R.styleable.ThemeSurfaceView_cornerBottomLeft;
    public static final int ThemeSurfaceView_cornerBottomRight = R.styleable.ThemeSurfaceView_cornerBottomRight;
    public static final int ThemeSurfaceView_rippleLightColor = R.styleable.ThemeSurfaceView_rippleLightColor;
    public static final int ThemeSurfaceView_rippleDarkColor = R.styleable.ThemeSurfaceView_rippleDarkColor;

    /**
     * The progress bar gives bar, barValue and barValueBuffer each a light and a dark colour, six
     * indices in all.
     */
    public static final int[] progressBarThemeStyleable = R.styleable.ThemeProgressBar;
    public static final int progressBarTheme_barThemeLightColor = R.styleable.ThemeProgressBar_barThemeLightColor;
    public static final int progressBarTheme_barThemeDarkColor = R.styleable.ThemeProgressBar_barThemeDarkColor;
    public static final int progressBarTheme_barValueThemeLightColor = R.styleable.ThemeProgressBar_barValueThemeLightColor;
    public static final int progressBarTheme_barValueThemeDarkColor = R.styleable.ThemeProgressBar_barValueThemeDarkColor;
    public static final int progressBarTheme_barValueBufferThemeLightColor = R.styleable.ThemeProgressBar_barValueBufferThemeLightColor;
    public static final int progressBarTheme_barValueBufferThemeDarkColor = R.styleable.ThemeProgressBar_barValueBufferThemeDarkColor;

    /**
     * The circular bar has the same six colours under its own array, so its indices cannot be read
     * against progressBarThemeStyleable.
     */
    public static final int[] progressBarCircleThemeStyleable = R.styleable.ThemeProgressBarCircle;
    public static final int progressBarCircleTheme_barThemeLightColor = R.styleable.ThemeProgressBarCircle_barThemeLightColor;
    public static final int progressBarCircleTheme_barThemeDarkColor = R.styleable.ThemeProgressBarCircle_barThemeDarkColor;
    public static final int progressBarCircleTheme_barValueThemeLightColor = R.styleable.ThemeProgressBarCircle_barValueThemeLightColor;
    public static final int progressBarCircleTheme_barValueThemeDarkColor = R.styleable.ThemeProgressBarCircle_barValueThemeDarkColor;
    public static final int progressBarCircleTheme_barValueBufferThemeLightColor = R.styleable.ThemeProgressBarCircle_barValueBufferThemeLightColor;
    public static final int progressBarCircleTheme_barValueBufferThemeDarkColor = R.styleable.ThemeProgressBarCircle_barValueBufferThemeDarkColor;

    /**
     * Private, so the class is never instantiated.
     */
    private StyleableAttributes() {
    }
}
