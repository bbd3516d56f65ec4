/*
 * Works out six colors once, when the view is built: a bar, value and buffer color, each in a
 * light and a dark variant. Each color comes from the XML attributes, or else from the theme
 * provider's LIGHT or DARK picker state. applyThemeColors then passes the variant that matches the
 * system picker state to the ProgressBarView setters. The theme provider comes from a lazy holder:
 * in edit mode it is a context-backed provider whose lifecycle callbacks do nothing, and otherwise
 * it is a DefaultThemeProvider. That DefaultThemeProvider reaches applyThemeColors through a
 * change listener. Window attach and detach go to the superclass first and then to that provider.
 */
package com.zalnelia.android.sdk.theme_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnelia.android.sdk.view_progress_bar.ProgressBarView;

import defpackage.ColorUtils;
import defpackage.ContextThemeProvider;
import defpackage.DefaultThemeProvider;
import defpackage.LazyFactory;
import defpackage.LazyValue;
import defpackage.PickerState;
import defpackage.StyleableAttributes;
import defpackage.ThemeChangeListener;
import defpackage.ThemeMode;
import defpackage.ThemeProvider;

public final class ThemeProgressBar extends ProgressBarView {

    public ThemeProgressBar(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyleAttr
    ) {
        // Java runs instance field initializers, userActionLazy among them, right after this super
        // call and before the next statement. That is why loadAttributes can already call
        // getUserAction here.
        super(context, attrs, defStyleAttr);
        attributes = loadAttributes(context, attrs, defStyleAttr);
        // The constructor calls applyThemeColors only in edit mode. Outside it, applyThemeColors
        // runs only through the listener from createChangeListener.
        if (isInEditMode()) {
            applyThemeColors();
        }
    }

    /**
     * The color association for the values.
     */
    private static final class Attributes {
        /**
         * Each field holds a resolved color int. applyThemeColors chooses between each Light/Dark
         * pair according to the system picker state's isDark.
         */
        private final int barThemeLightColor;
        private final int barThemeDarkColor;
        private final int barValueThemeLightColor;
        private final int barValueThemeDarkColor;
        private final int barValueBufferThemeLightColor;
        private final int barValueBufferThemeDarkColor;

        Attributes(
                final int barThemeLightColor,
                final int barThemeDarkColor,
                final int barValueThemeLightColor,
                final int barValueThemeDarkColor,
                final int barValueBufferThemeLightColor,
                final int barValueBufferThemeDarkColor
        ) {
            this.barThemeLightColor = barThemeLightColor;
            this.barThemeDarkColor = barThemeDarkColor;
            this.barValueThemeLightColor = barValueThemeLightColor;
            this.barValueThemeDarkColor = barValueThemeDarkColor;
            this.barValueBufferThemeLightColor = barValueBufferThemeLightColor;
            this.barValueBufferThemeDarkColor = barValueBufferThemeDarkColor;
        }

        public int getBarThemeLightColor() {
            return barThemeLightColor;
        }

        public int getBarThemeDarkColor() {
            return barThemeDarkColor;
        }

        public int getBarValueThemeLightColor() {
            return barValueThemeLightColor;
        }

        public int getBarValueThemeDarkColor() {
            return barValueThemeDarkColor;
        }

        public int getBarValueBufferThemeLightColor() {
            return barValueBufferThemeLightColor;
        }

        public int getBarValueBufferThemeDarkColor() {
            return barValueBufferThemeDarkColor;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Attributes)) return false;

            Attributes that = (Attributes) o;

            // Two instances are equal only when all six color ints match. The order of the checks
            // only decides how soon a mismatch returns false.
            if (barThemeLightColor != that.barThemeLightColor) return false;
            if (barThemeDarkColor != that.barThemeDarkColor) return false;
            if (barValueThemeLightColor != that.barValueThemeLightColor) return false;
            if (barValueThemeDarkColor != that.barValueThemeDarkColor) return false;
            if (barValueBufferThemeLightColor != that.barValueBufferThemeLightColor) return false;
            return barValueBufferThemeDarkColor == that.barValueBufferThemeDarkColor;
        }

        @Override
        public int hashCode() {
            // Folds the six colors with multiplier 31 in int arithmetic, which wraps on overflow.
            // With every color equal to 1, the running result is 1, 32, 993, 30784, 954305 and
            // then 29583456.
            int result = barThemeLightColor;
            result = 31 * result + barThemeDarkColor;
            result = 31 * result + barValueThemeLightColor;
            result = 31 * result + barValueThemeDarkColor;
            result = 31 * result + barValueBufferThemeLightColor;
            result = 31 * result + barValueBufferThemeDarkColor;
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "Attributes(" +
                    "barThemeLightColor=" + barThemeLightColor +
                    ", barThemeDarkColor=" + barThemeDarkColor +
                    ", barValueThemeLightColor=" + barValueThemeLightColor +
                    ", barValueThemeDarkColor=" + barValueThemeDarkColor +
                    ", barValueBufferThemeLightColor=" + barValueBufferThemeLightColor +
                    ", barValueBufferThemeDarkColor=" + barValueBufferThemeDarkColor +
                    ')';
        }
    }

    @NonNull
    private final Attributes attributes;

    /**
     * The supplier tests isInEditMode. In edit mode it builds a provider with no lifecycle;
     * otherwise it builds a DefaultThemeProvider with this view's change listener and
     * ThemeManager's lifecycle host. The first request comes from loadAttributes during
     * construction.
     */
    @NonNull
    private final LazyValue<ThemeProvider> userActionLazy = LazyFactory.INSTANCE.create(
            () -> ThemeProgressBar.this.isInEditMode()
                    ? new ThemeProvider() {

                @NonNull
                @Override
                public PickerState getPickerState(@NonNull ThemeMode themeSelection) {
                    // Builds a new ContextThemeProvider from the view's context on every call, so
                    // each call reads the context's current theme.
                    return new ContextThemeProvider(getContext()).getPickerState(themeSelection);
                }

                @NonNull
                @Override
                public PickerState getSystemPickerState() {
                    // The system state takes the same path as the other modes, with
                    // ThemeMode.SYSTEM.
                    return getPickerState(ThemeMode.SYSTEM);
                }

                @Override
                public void onAttachedToWindow() {
                    // DO NOTHING
                }

                @Override
                public void onDetachedFromWindow() {
                    // DO NOTHING
                }

            } : new DefaultThemeProvider(
                    createChangeListener(),
                    ThemeManager.Companion.getLifecycleHost()
            )
    );

    @NonNull
    private ThemeProvider getUserAction() {
        return userActionLazy.getValue();
    }

    public ThemeProgressBar(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs
    ) {
        // A defStyleAttr of 0 makes obtainStyledAttributes skip any theme default style. Only the
        // XML attributes can override the provider fallbacks.
        this(
                context,
                attrs,
                0
        );
    }

    @Override
    protected void onAttachedToWindow() {
        // The superclass handles the attach first, and then the provider is told. The edit-mode
        // provider ignores the event.
        super.onAttachedToWindow();
        getUserAction().onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The provider is notified after the superclass's detach work, which mirrors the attach
        // order.
        getUserAction().onDetachedFromWindow();
    }

    @NonNull
    private Attributes loadAttributes(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyleAttr
    ) {
        // A defStyleRes of 0 gives no style resource to fall back on. Any attribute not set in XML
        // gets the default argument of getColor.
        final TypedArray ta =
                context.obtainStyledAttributes(attrs, StyleableAttributes.progressBarThemeStyleable, defStyleAttr, 0);
        // getColor returns the XML color when one is present, and otherwise the provider's LIGHT
        // bar color. Java evaluates the fallback argument before the call, even when the attribute
        // is set.
        final int barThemeLight = ta.getColor(
                StyleableAttributes.progressBarTheme_barThemeLightColor,
                getUserAction().getPickerState(ThemeMode.LIGHT).getBarColor()
        );
        final int barThemeDark = ta.getColor(
                StyleableAttributes.progressBarTheme_barThemeDarkColor,
                getUserAction().getPickerState(ThemeMode.DARK).getBarColor()
        );
        final int barValueThemeLight = ta.getColor(
                StyleableAttributes.progressBarTheme_barValueThemeLightColor,
                getUserAction().getPickerState(ThemeMode.LIGHT).getAccentColor()
        );
        final int barValueThemeDark = ta.getColor(
                StyleableAttributes.progressBarTheme_barValueThemeDarkColor,
                getUserAction().getPickerState(ThemeMode.DARK).getAccentColor()
        );
        // An unset buffer color defaults to the same accent color as the value color, passed
        // through ColorUtils.withAlpha with 0.2.
        final int barValueBufferThemeLight = ta.getColor(
                StyleableAttributes.progressBarTheme_barValueBufferThemeLightColor,
                ColorUtils.INSTANCE.withAlpha(getUserAction().getPickerState(ThemeMode.LIGHT).getAccentColor(), 0.2f)
        );
        final int barValueBufferThemeDark = ta.getColor(
                StyleableAttributes.progressBarTheme_barValueBufferThemeDarkColor,
                ColorUtils.INSTANCE.withAlpha(getUserAction().getPickerState(ThemeMode.DARK).getAccentColor(), 0.2f)
        );
        // The TypedArray is recycled only after all six reads are done. Reads after recycle are
        // not allowed.
        ta.recycle();
        return new Attributes(
                barThemeLight,
                barThemeDark,
                barValueThemeLight,
                barValueThemeDark,
                barValueBufferThemeLight,
                barValueBufferThemeDark
        );
    }

    @NonNull
    private ThemeChangeListener createChangeListener() {
        // This listener goes to DefaultThemeProvider through the lazy supplier. It is the only
        // runtime route into applyThemeColors.
        return new ThemeChangeListener() {
            @Override
            public void onThemeChanged() {
                applyThemeColors();
            }
        };
    }

    private void applyThemeColors() {
        // Each of the three setters asks for the system picker state again. isDark true selects
        // the Dark field, and false selects the Light field.
        setBarColor(getUserAction().getSystemPickerState().isDark()
                ? attributes.getBarThemeDarkColor()
                : attributes.getBarThemeLightColor());
        setBarValueColor(getUserAction().getSystemPickerState().isDark()
                ? attributes.getBarValueThemeDarkColor()
                : attributes.getBarValueThemeLightColor());
        setBarValueBufferColor(getUserAction().getSystemPickerState().isDark()
                ? attributes.getBarValueBufferThemeDarkColor()
                : attributes.getBarValueBufferThemeLightColor());
    }
}
