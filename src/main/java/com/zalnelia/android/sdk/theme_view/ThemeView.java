/*
 * Resolves a view's light and dark background colors once, at construction. Whenever the theme
 * listener fires, it sets one of them as the background according to the dark flag of the
 * delegate's system picker state. readAttributes maps the colorType attribute to a default color
 * per mode, taken from the LIGHT or DARK picker state or fixed as transparent. The lightColor and
 * darkColor attributes override those defaults. The ThemeProvider delegate reads the Context in
 * the layout editor and otherwise wraps ThemeManager's lifecycle host, which must be initialized
 * before such a view is built. Attach and detach are forwarded to the delegate.
 */
package com.zalnelia.android.sdk.theme_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import defpackage.ContextThemeProvider;
import defpackage.DefaultThemeProvider;
import defpackage.NoWhenBranchException;
import defpackage.PickerState;
import defpackage.StyleableAttributes;
import defpackage.ThemeChangeListener;
import defpackage.ThemeMode;
import defpackage.ThemeProvider;

/**
 * {@link View} with direct references to the app theme values for the background color.
 *
 * Responds to dark theme change.
 */
public final class ThemeView extends View {

    /**
     * Background kinds selectable with the colorType attribute, numbered 0 to 6 in declaration
     * order by toColorType.
     */
    private enum ColorType {
        NOTHING,
        CARD,
        CARD_DARK,
        GOOGLE_BUY_BUTTON,
        TOOLBAR,
        TRANSPARENT,
        WINDOW,
    }

    /**
     * Initialized before the constructor body runs, so readAttributes can already query picker
     * states through it.
     */
    private final ThemeProvider themeDelegate = createThemeDelegate();

    /**
     * Fixed after construction; theme changes only switch between its two colors.
     */
    private final Attributes colors;

    public ThemeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        colors = readAttributes(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            // No listener exists in edit mode, so the light background is set once here.
            applyBackgroundColor(false);
        }
    }

    private ThemeChangeListener createThemeListener() {
        return new ThemeChangeListener() {
            @Override
            public void onThemeChanged() {
                // The dark flag is read from the system picker state at each change, not cached.
                applyBackgroundColor(themeDelegate.getSystemPickerState().isDark());
            }
        };
    }

    private ThemeProvider createThemeDelegate() {
        if (isInEditMode()) {
            // The layout editor has no theme manager: read the colors from the context.
            return new ThemeProvider() {
                @Override
                public PickerState getPickerState(ThemeMode themeSelection) {
                    Context context = ThemeView.this.getContext();
                    return new ContextThemeProvider(context).getPickerState(themeSelection);
                }

                @Override
                public PickerState getSystemPickerState() {
                    return getPickerState(ThemeMode.SYSTEM);
                }

                @Override
                public void onAttachedToWindow() {}

                @Override
                public void onDetachedFromWindow() {}
            };
        }
        return new DefaultThemeProvider(
                createThemeListener(),
                ThemeManager.Companion.getLifecycleHost()
        );
    }

    /**
     * Unlike the text view's role mapping, a value outside 0 to 6 throws IllegalStateException, so
     * a bad colorType makes the constructor fail.
     */
    private ColorType toColorType(int value) {
        switch (value) {
            case 0:
                return ColorType.NOTHING;
            case 1:
                return ColorType.CARD;
            case 2:
                return ColorType.CARD_DARK;
            case 3:
                return ColorType.GOOGLE_BUY_BUTTON;
            case 4:
                return ColorType.TOOLBAR;
            case 5:
                return ColorType.TRANSPARENT;
            case 6:
                return ColorType.WINDOW;
            default:
                throw new IllegalStateException("Unknown color type int: " + value);
        }
    }

    /**
     * Both values are color ints already resolved in readAttributes, so setBackgroundColor takes
     * them directly.
     */
    private void applyBackgroundColor(boolean isDark) {
        int backgroundColor;
        if (!isDark) {
            backgroundColor = colors.getLightColor();
        } else {
            backgroundColor = colors.getDarkColor();
        }
        setBackgroundColor(backgroundColor);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        themeDelegate.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        themeDelegate.onDetachedFromWindow();
    }

    private Attributes readAttributes(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs,
                StyleableAttributes.ThemeView,
                defStyleAttr,
                0
        );
        // A missing colorType attribute reads as 0, i.e. NOTHING.
        ColorType colorType = toColorType(styledAttributes.getInteger(StyleableAttributes.ThemeView_colorType, 0));
        int defaultLightColor;
        switch (colorType) {
            // NOTHING and WINDOW both fall back to the picker state's default color.
            case NOTHING:
            case WINDOW:
                defaultLightColor = themeDelegate.getPickerState(ThemeMode.LIGHT).getDefaultColor();
                break;
            case CARD:
                defaultLightColor = themeDelegate.getPickerState(ThemeMode.LIGHT).getCardColor();
                break;
            case CARD_DARK:
                defaultLightColor = themeDelegate.getPickerState(ThemeMode.LIGHT).getCardDarkColor();
                break;
            case GOOGLE_BUY_BUTTON:
                defaultLightColor = themeDelegate.getPickerState(ThemeMode.LIGHT).getGoogleBuyButtonColor();
                break;
            case TOOLBAR:
                defaultLightColor = themeDelegate.getPickerState(ThemeMode.LIGHT).getToolbarColor();
                break;
            case TRANSPARENT:
                // Transparent in both modes unless an explicit color attribute is set.
                defaultLightColor = Color.TRANSPARENT;
                break;
            // Every ColorType constant has a case, so this branch is not reached with the present
            // constants.
            default:
                throw new NoWhenBranchException();
        }
        // The attribute wins over the default for every color type. Example: colorType card with
        // no lightColor gives the LIGHT state's card color, while lightColor set to #000000 gives
        // opaque black instead.
        int lightColor = styledAttributes.getColor(
                StyleableAttributes.ThemeView_lightColor,
                defaultLightColor
        );
        int defaultDarkColor;
        switch (colorType) {
            case NOTHING:
            case WINDOW:
                // Dark defaults mirror the light ones, drawn from the DARK picker state.
                defaultDarkColor = themeDelegate.getPickerState(ThemeMode.DARK).getDefaultColor();
                break;
            case CARD:
                defaultDarkColor = themeDelegate.getPickerState(ThemeMode.DARK).getCardColor();
                break;
            case CARD_DARK:
                defaultDarkColor = themeDelegate.getPickerState(ThemeMode.DARK).getCardDarkColor();
                break;
            case GOOGLE_BUY_BUTTON:
                defaultDarkColor = themeDelegate.getPickerState(ThemeMode.DARK).getGoogleBuyButtonColor();
                break;
            case TOOLBAR:
                defaultDarkColor = themeDelegate.getPickerState(ThemeMode.DARK).getToolbarColor();
                break;
            case TRANSPARENT:
                defaultDarkColor = Color.TRANSPARENT;
                break;
            default:
                throw new NoWhenBranchException();
        }
        // Example: colorType transparent with darkColor set yields a transparent background in
        // light mode and that color in dark mode.
        int darkColor = styledAttributes.getColor(
                StyleableAttributes.ThemeView_darkColor,
                defaultDarkColor
        );
        // Recycled after the last read; the TypedArray must not be touched afterwards.
        styledAttributes.recycle();
        return new Attributes(lightColor, darkColor);
    }

    /**
     * Immutable light and dark pair, equal when both colors match.
     */
    private static final class Attributes {
        private final int themeLightColor;
        private final int themeDarkColor;

        public Attributes(int themeLightColor, int themeDarkColor) {
            this.themeLightColor = themeLightColor;
            this.themeDarkColor = themeDarkColor;
        }

        public int getDarkColor() {
            return themeDarkColor;
        }

        public int getLightColor() {
            return themeLightColor;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Attributes)) {
                return false;
            }
            Attributes other = (Attributes) o;
            if (themeLightColor != other.themeLightColor) {
                return false;
            }
            return themeDarkColor == other.themeDarkColor;
        }

        @Override
        public int hashCode() {
            // For example, light 2 and dark 5 give 2*31+5 = 67; overflow wraps silently in int
            // arithmetic.
            return themeLightColor * 31 + themeDarkColor;
        }

        @Override
        public String toString() {
            return "Attributes(themeLightColor=" + themeLightColor + ", themeDarkColor=" + themeDarkColor + ")";
        }
    }
}
