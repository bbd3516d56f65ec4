/*
 * Tints and swaps the image of an image view according to a light or dark theme. At construction
 * the XML attributes are read once into an immutable ThemeAttributes holder. A type value decides
 * whether the light and dark colors come from explicit attributes or from the theme provider's
 * picker state for each mode. The provider is created by a field initializer, so it exists before
 * the constructor body reads the attributes. Outside edit mode a DefaultThemeProvider gets a
 * listener that calls updateTheme with the system dark flag, and window attach and detach are
 * forwarded to it; in edit mode the light values are applied at once.
 */
package com.zalnelia.android.sdk.theme_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.Objects;

import defpackage.ContextThemeProvider;
import defpackage.DefaultThemeProvider;
import defpackage.NoWhenBranchException;
import defpackage.PickerState;
import defpackage.StyleableAttributes;
import defpackage.ThemeChangeListener;
import defpackage.ThemeMode;
import defpackage.ThemeProvider;

/**
 * A {@link android.widget.ImageView} with theme (using {@link DefaultThemeProvider} by default).
 */
public final class ThemeImageView extends AppCompatImageView {

    /**
     * Maps the integer theme type attribute: 1, 2 and 3 select a picker-state color, and any other
     * value means the colors come from explicit attributes.
     */
    private static enum ThemeType {
        NOTHING,
        PRIMARY,
        SECONDARY,
        THIRD,
    }

    /**
     * Resolved values captured once at inflation; a color of 0 or a null drawable means there is
     * nothing to apply for that mode.
     */
    private static final class ThemeAttributes {

        private final int themeLightColor;
        private final int themeDarkColor;

        @Nullable
        private final Drawable themeLightDrawable;

        @Nullable
        private final Drawable themeDarkDrawable;

        public ThemeAttributes(
                final int themeLightColor,
                final int themeDarkColor,
                final @Nullable Drawable themeLightDrawable,
                final @Nullable Drawable themeDarkDrawable
        ) {
            this.themeLightColor = themeLightColor;
            this.themeDarkColor = themeDarkColor;
            this.themeLightDrawable = themeLightDrawable;
            this.themeDarkDrawable = themeDarkDrawable;
        }

        public int getThemeLightColor() {
            return themeLightColor;
        }

        public int getThemeDarkColor() {
            return themeDarkColor;
        }

        @Nullable
        public Drawable getThemeLightDrawable() {
            return themeLightDrawable;
        }

        @Nullable
        public Drawable getThemeDarkDrawable() {
            return themeDarkDrawable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ThemeAttributes)) return false;

            ThemeAttributes that = (ThemeAttributes) other;

            if (themeLightColor != that.themeLightColor) return false;
            if (themeDarkColor != that.themeDarkColor) return false;
            if (!Objects.equals(themeLightDrawable, that.themeLightDrawable)) return false;
            return Objects.equals(themeDarkDrawable, that.themeDarkDrawable);
        }

        @Override
        public int hashCode() {
            // Combines the fields with the 31 multiplier so instances that are equal under equals
            // hash the same; null drawables count as 0.
            int result = themeLightColor;
            result = 31 * result + themeDarkColor;
            result = 31 * result + (themeLightDrawable != null ? themeLightDrawable.hashCode() : 0);
            result = 31 * result + (themeDarkDrawable != null ? themeDarkDrawable.hashCode() : 0);
            return result;
        }

        @Override
        @NonNull
        public String toString() {
            return "Attributes(" +
                    "themeLightColor=" + themeLightColor +
                    ", themeDarkColor=" + themeDarkColor +
                    ", themeLightDrawable=" + themeLightDrawable +
                    ", themeDarkDrawable=" + themeDarkDrawable +
                    ')';
        }
    }

    /**
     * Field initializers run right after super() and before the constructor body, so this delegate
     * is ready when readAttributes queries it for PRIMARY, SECONDARY or THIRD.
     */
    private final @NonNull ThemeProvider themeDelegate = createThemeDelegate();
    private final @NonNull ThemeAttributes themeAttributes;

    public ThemeImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // A default style attribute of 0 means no default style is consulted beyond the XML
        // attributes and the theme.
        this(context, attrs, 0);
    }

    public ThemeImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.themeAttributes = readAttributes(context, attrs, defStyle);

        // In the layout editor no theme callback arrives, so the light values are applied
        // immediately for the preview.
        if (isInEditMode()) {
            updateTheme(false);
        }
    }

    /**
     * For example a value of 2 yields SECONDARY, while the default 0 or an unknown 7 yields
     * NOTHING.
     */
    private @NonNull ThemeType parseThemeType(int value) {
        switch (value) {
            case 1:
                return ThemeType.PRIMARY;
            case 2:
                return ThemeType.SECONDARY;
            case 3:
                return ThemeType.THIRD;
        }
        return ThemeType.NOTHING;
    }

    private @NonNull ThemeAttributes readAttributes(@NonNull Context context,
                                                     @Nullable AttributeSet attrs,
                                                     int defaultStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                StyleableAttributes.THEME_IMAGE_VIEW,
                defaultStyleAttr,
                0
        );

        // The attribute defaults to 0, so a view without it takes its colors from
        // THEME_LIGHT_COLOR and THEME_DARK_COLOR.
        ThemeType themeType = parseThemeType(
                a.getInteger(StyleableAttributes.THEME_TYPE, 0));

        final int themeLightColor;
        switch (themeType) {
            case NOTHING: {
                themeLightColor = a.getColor(StyleableAttributes.THEME_LIGHT_COLOR, 0);
                break;
            }
            case PRIMARY: {
                // Picker colors are read only once here; later theme changes only switch between
                // these stored light and dark values.
                themeLightColor = themeDelegate.getPickerState(ThemeMode.LIGHT).getPrimaryColor();
                break;
            }
            case SECONDARY: {
                themeLightColor = themeDelegate.getPickerState(ThemeMode.LIGHT).getSecondaryColor();
                break;
            }
            case THIRD: {
                themeLightColor = themeDelegate.getPickerState(ThemeMode.LIGHT).getThirdColor();
                break;
            }
            default: {
                throw new NoWhenBranchException();
            }
        }

        final int themeDarkColor;
        switch (themeType) {
            case NOTHING: {
                themeDarkColor = a.getColor(StyleableAttributes.THEME_DARK_COLOR, 0);
                break;
            }
            case PRIMARY: {
                themeDarkColor = themeDelegate.getPickerState(ThemeMode.DARK).getPrimaryColor();
                break;
            }
            case SECONDARY: {
                themeDarkColor = themeDelegate.getPickerState(ThemeMode.DARK).getSecondaryColor();
                break;
            }
            case THIRD: {
                themeDarkColor = themeDelegate.getPickerState(ThemeMode.DARK).getThirdColor();
                break;
            }
            default: {
                throw new NoWhenBranchException();
            }
        }

        final Drawable themeLightDrawable = a.getDrawable(StyleableAttributes.THEME_LIGHT_DRAWABLE);
        final Drawable themeDarkDrawable = a.getDrawable(StyleableAttributes.THEME_DARK_DRAWABLE);
        // Recycled only after every value has been read, since the TypedArray cannot be used
        // afterwards.
        a.recycle();
        return new ThemeAttributes(
                themeLightColor,
                themeDarkColor,
                themeLightDrawable,
                themeDarkDrawable
        );
    }

    /**
     * Reacts to a theme change by asking the provider for the system picker state and applying its
     * light or dark values.
     */
    private @NonNull ThemeChangeListener createThemeListener() {
        return new ThemeChangeListener() {
            @Override
            public void onThemeChanged() {
                updateTheme(themeDelegate.getSystemPickerState().isDark());
            }
        };
    }

    /**
     * In edit mode a provider with no-op lifecycle hooks builds a fresh ContextThemeProvider on
     * each query and treats ThemeMode.SYSTEM as the system state; otherwise the default provider
     * is bound to the shared lifecycle host.
     */
    private @NonNull ThemeProvider createThemeDelegate() {
        if (isInEditMode()) {
            return new ThemeProvider() {

                @Override
                public void onAttachedToWindow() {

                }

                @Override
                public void onDetachedFromWindow() {

                }

                @NonNull
                @Override
                public PickerState getPickerState(@NonNull ThemeMode themeSelection) {
                    return new ContextThemeProvider(getContext()).getPickerState(themeSelection);
                }

                @NonNull
                @Override
                public PickerState getSystemPickerState() {
                    return getPickerState(ThemeMode.SYSTEM);
                }
            };
        }

        return new DefaultThemeProvider(createThemeListener(), ThemeManager.Companion.getLifecycleHost());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The provider is told of the attachment only after the view itself has been attached.
        themeDelegate.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detachment is likewise passed on after the superclass has handled it.
        themeDelegate.onDetachedFromWindow();
    }

    /**
     * Chooses the dark or light value by isDark; the final else branches are never reached because
     * isDark is either true or false.
     */
    private void updateTheme(boolean isDark) {
        final int color;
        if (!isDark) {
            color = themeAttributes.getThemeLightColor();
        } else if (isDark) {
            color = themeAttributes.getThemeDarkColor();
        } else {
            throw new NoWhenBranchException();
        }
        // A color of 0 skips tinting, so any filter already set stays; for example with type
        // NOTHING and no THEME_DARK_COLOR, switching to dark leaves the current tint in place.
        if (color != 0) {
            setColorFilter(color);
        }

        final Drawable drawable;
        if (!isDark) {
            drawable = themeAttributes.getThemeLightDrawable();
        } else if (isDark) {
            drawable = themeAttributes.getThemeDarkDrawable();
        } else {
            throw new NoWhenBranchException();
        }
        // With no drawable for the mode, the current image is kept.
        if (drawable != null) {
            setImageDrawable(drawable);
        }
    }
}
