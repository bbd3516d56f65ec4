/*
 * Resolves a text view's light and dark text colors once, at construction. Each time the theme
 * listener fires, it shows one of them according to the dark flag of the delegate's system picker
 * state. readAttributes turns the colorRole attribute into a ColorRole. A role picks both colors
 * from the LIGHT and DARK picker states; with no role, the lightColor and darkColor attributes are
 * read, falling back to the primary text colors. The ThemeProvider delegate reads the Context
 * inside the layout editor and otherwise wraps ThemeManager's lifecycle host, so ThemeManager must
 * be initialized first. Attach and detach are forwarded to the delegate.
 */
package com.zalnelia.android.sdk.theme_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import defpackage.ContextThemeProvider;
import defpackage.DefaultThemeProvider;
import defpackage.NoWhenBranchException;
import defpackage.PickerState;
import defpackage.StyleableAttributes;
import defpackage.ThemeChangeListener;
import defpackage.ThemeMode;
import defpackage.ThemeProvider;

/**
 * {@link AppCompatTextView} with direct references to the app theme values for
 * the text color.
 *
 * Responds to dark theme change.
 */
public class ThemeTextView extends AppCompatTextView {

    /**
     * Roles accepted by the colorRole attribute; NOTHING means the explicit color attributes are
     * used.
     */
    private enum ColorRole {
        NOTHING,
        PRIMARY,
        SECONDARY,
        THIRD,
        GOOGLE_BUY_BUTTON,
    }

    /**
     * Field initializers run before the constructor body, so the delegate is ready when
     * readAttributes queries picker states from the constructor.
     */
    private final ThemeProvider themeDelegate = createThemeDelegate();

    /**
     * Light and dark colors are resolved once. A later theme change only chooses between them and
     * never re-reads the picker states.
     */
    private final Attributes colors;

    public ThemeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.colors = readAttributes(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            // In edit mode there is no listener, so the light color is shown once here.
            applyTextColor(false);
        }
    }

    /**
     * Maps 1 to 4 onto the roles. 0, negatives and any other number give NOTHING rather than an
     * error.
     */
    private ColorRole toColorRole(int value) {
        switch (value) {
            case 1:
                return ColorRole.PRIMARY;
            case 2:
                return ColorRole.SECONDARY;
            case 3:
                return ColorRole.THIRD;
            case 4:
                return ColorRole.GOOGLE_BUY_BUTTON;
            default:
                return ColorRole.NOTHING;
        }
    }

    private ThemeChangeListener createThemeListener() {
        return new ThemeChangeListener() {
            @Override
            public void onThemeChanged() {
                // The dark flag is read fresh from the system picker state on every change.
                applyTextColor(themeDelegate.getSystemPickerState().isDark());
            }
        };
    }

    private ThemeProvider createThemeDelegate() {
        if (isInEditMode()) {
            // The layout editor has no theme manager: read the colors from the context.
            return new ThemeProvider() {
                @Override
                public PickerState getPickerState(ThemeMode themeSelection) {
                    Context context = ThemeTextView.this.getContext();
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
     * Both values are color ints already resolved in readAttributes, so they go straight to
     * setTextColor.
     */
    private void applyTextColor(boolean isDark) {
        int textColorRes;
        if (!isDark) {
            textColorRes = colors.getLightColor();
        } else {
            textColorRes = colors.getDarkColor();
        }
        setTextColor(textColorRes);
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
        // Values come from the layout, then from the defStyleAttr style; no default style resource
        // is passed.
        TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs,
                StyleableAttributes.ThemeTextView,
                defStyleAttr,
                0
        );
        // A missing colorRole attribute reads as 0, which maps to NOTHING.
        ColorRole colorRole = toColorRole(
                styledAttributes.getInteger(
                        StyleableAttributes.ThemeTextView_colorRole,
                        0
                )
        );
        // The explicit color attributes are only read when no color role is set.
        int lightColor;
        switch (colorRole) {
            case NOTHING:
                // Example: lightColor set to #FF0000 with no role gives red text in light mode;
                // without that attribute the LIGHT state's primary text color is used.
                lightColor = styledAttributes.getColor(
                        StyleableAttributes.ThemeTextView_lightColor,
                        themeDelegate.getPickerState(ThemeMode.LIGHT).getPrimaryTextColor()
                );
                break;
            case PRIMARY:
                lightColor = themeDelegate.getPickerState(ThemeMode.LIGHT).getPrimaryTextColor();
                break;
            case SECONDARY:
                lightColor = themeDelegate.getPickerState(ThemeMode.LIGHT).getSecondaryTextColor();
                break;
            case THIRD:
                lightColor = themeDelegate.getPickerState(ThemeMode.LIGHT).getThirdTextColor();
                break;
            case GOOGLE_BUY_BUTTON:
                lightColor = themeDelegate.getPickerState(ThemeMode.LIGHT).getGoogleBuyButtonTextColor();
                break;
            // Every ColorRole constant has its own case, so this branch is not reached with the
            // present constants.
            default:
                throw new NoWhenBranchException();
        }
        int darkColor;
        switch (colorRole) {
            case NOTHING:
                // Same fallback as the light color, but taken from the DARK picker state.
                darkColor = styledAttributes.getColor(
                        StyleableAttributes.ThemeTextView_darkColor,
                        themeDelegate.getPickerState(ThemeMode.DARK).getPrimaryTextColor()
                );
                break;
            case PRIMARY:
                darkColor = themeDelegate.getPickerState(ThemeMode.DARK).getPrimaryTextColor();
                break;
            case SECONDARY:
                darkColor = themeDelegate.getPickerState(ThemeMode.DARK).getSecondaryTextColor();
                break;
            case THIRD:
                darkColor = themeDelegate.getPickerState(ThemeMode.DARK).getThirdTextColor();
                break;
            case GOOGLE_BUY_BUTTON:
                darkColor = themeDelegate.getPickerState(ThemeMode.LIGHT).getGoogleBuyButtonTextColor();
                break;
            default:
                throw new NoWhenBranchException();
        }
        // Recycled only after the last read, since a TypedArray may not be used once recycled.
        styledAttributes.recycle();
        return new Attributes(lightColor, darkColor);
    }

    /**
     * Immutable pair of color ints compared by value: two instances are equal when both colors
     * match.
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
            // Combines the two ints, e.g. light 1 and dark 2 give 1*31+2 = 33; large color values
            // wrap around in int arithmetic.
            return themeLightColor * 31 + themeDarkColor;
        }

        @Override
        public String toString() {
            return "Attributes(themeLightColor=" + themeLightColor + ", themeDarkColor=" + themeDarkColor + ")";
        }
    }
}
