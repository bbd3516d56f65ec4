/*
 * An AppCompatEditText whose text and hint colors follow the current light or dark theme. The
 * constructor reads four colors from XML into an Attributes value, each defaulting to the matching
 * light or dark theme's text or hint color from the ThemeProvider. Outside edit mode the provider
 * carries a listener that calls refresh to reapply the stored colors on a theme change. In layout
 * preview a context-backed provider is used instead, and the colors are applied once in the
 * constructor. Window attach and detach are forwarded to the provider.
 */
package com.zalnelia.android.sdk.theme_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import defpackage.AppCompatAttrs;
import defpackage.ContextThemeProvider;
import defpackage.DefaultConstructorMarker;
import defpackage.DefaultThemeProvider;
import defpackage.PickerState;
import defpackage.StyleableAttributes;
import defpackage.ThemeChangeListener;
import defpackage.ThemeMode;
import defpackage.ThemeProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeEditText extends AppCompatEditText {

    private final Attributes attributes;
    /**
     * Initialized before the constructor body runs, so readAttributes can ask it for theme
     * defaults.
     */
    private final ThemeProvider themeProvider = createThemeProvider();

    private final Attributes readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleRes is 0, so values come from the layout and the style named by defStyleAttr.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.themeEditText, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        // Arguments are in the order light text, dark text, light hint, dark hint, and each set
        // attribute overrides its theme default. For example, setting only a light hint in XML
        // keeps the other three colors from the themes.
        Attributes attributes = new Attributes(
                typedArray.getColor(StyleableAttributes.themeEditTextLightColor, themeProvider.getTheme(ThemeMode.LIGHT).getTextColor()),
                typedArray.getColor(StyleableAttributes.themeEditTextDarkColor, themeProvider.getTheme(ThemeMode.DARK).getTextColor()),
                typedArray.getColor(StyleableAttributes.themeEditTextHintLightColor, themeProvider.getTheme(ThemeMode.LIGHT).getHintTextColor()),
                typedArray.getColor(StyleableAttributes.themeEditTextHintDarkColor, themeProvider.getTheme(ThemeMode.DARK).getHintTextColor()));
        // Recycled after all four reads; the TypedArray must not be read afterwards.
        typedArray.recycle();
        return attributes;
    }

    public ThemeEditText(Context context, AttributeSet attrs) {
        // Flag 4 replaces the 0 passed here with AppCompatAttrs.editTextStyle, while keeping
        // attrs.
        this(context, attrs, 0, 4, null);
    }

    public ThemeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attributes = readAttributes(context, attrs, defStyleAttr);
        // Preview paints immediately; at runtime the colors are set when the provider triggers
        // refresh.
        if (isInEditMode()) {
            updateTextColors();
        }
    }

    /**
     * Static entry used by the theme listener; it reapplies the stored colors without rereading
     * XML.
     */
    public static final void refresh(ThemeEditText themeEditText) {
        themeEditText.updateTextColors();
    }

    private ThemeChangeListener createThemeListener() {
        return new ThemeChangeListener() {
            @Override
            public void onThemeChanged() {
                ThemeEditText.refresh(ThemeEditText.this);
            }
        };
    }

    /**
     * Runs during field initialization, while attributes is still null. In edit mode it returns a
     * provider that reads themes from the view's context.
     */
    private ThemeProvider createThemeProvider() {
        if (!isInEditMode()) {
            return new DefaultThemeProvider(createThemeListener(), ThemeManager.Companion.getLifecycleHost());
        }
        // Layout preview: themes are read from the context only
        return new ThemeProvider() {
            @Override
            public PickerState getPickerState(ThemeMode themeSelection) {
                Intrinsics.checkNotNullParameter(themeSelection, "themeSelection");
                Context context = ThemeEditText.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // A new ContextThemeProvider is created on each lookup.
                return new ContextThemeProvider(context).getPickerState(themeSelection);
            }

            @Override
            public PickerState getSystemPickerState() {
                // The system state is resolved through getTheme with ThemeMode.SYSTEM.
                return getTheme(ThemeMode.SYSTEM);
            }

            @Override
            public void onAttachedToWindow() {
            }

            @Override
            public void onDetachedFromWindow() {
            }
        };
    }

    private void updateTextColors() {
        // The dark flag picks text and hint from the same side, e.g. a dark theme applies
        // themeDarkColor and hintThemeDarkColor.
        setTextColor(themeProvider.getCurrentTheme().isDark() ? attributes.getThemeDarkColor() : attributes.getThemeLightColor());
        setHintTextColor(themeProvider.getCurrentTheme().isDark() ? attributes.getHintThemeDarkColor() : attributes.getHintThemeLightColor());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The provider is told only after AppCompatEditText has finished its own attach handling.
        themeProvider.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        themeProvider.onDetachedFromWindow();
    }

    /**
     * Immutable set of four resolved colors. Equality compares all four, and the hash folds them
     * in constructor order with factor 31.
     */
    private static final class Attributes {
        private final int hintThemeDarkColor;
        private final int hintThemeLightColor;
        private final int themeDarkColor;
        private final int themeLightColor;

        public Attributes(int themeLightColor, int themeDarkColor, int hintThemeLightColor, int hintThemeDarkColor) {
            this.themeLightColor = themeLightColor;
            this.themeDarkColor = themeDarkColor;
            this.hintThemeLightColor = hintThemeLightColor;
            this.hintThemeDarkColor = hintThemeDarkColor;
        }

        public final int getHintThemeDarkColor() {
            return this.hintThemeDarkColor;
        }

        public final int getHintThemeLightColor() {
            return this.hintThemeLightColor;
        }

        public final int getThemeDarkColor() {
            return this.themeDarkColor;
        }

        public final int getThemeLightColor() {
            return this.themeLightColor;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Attributes)) {
                return false;
            }
            Attributes attributes = (Attributes) obj;
            return this.themeLightColor == attributes.themeLightColor && this.themeDarkColor == attributes.themeDarkColor && this.hintThemeLightColor == attributes.hintThemeLightColor && this.hintThemeDarkColor == attributes.hintThemeDarkColor;
        }

        @Override
        public int hashCode() {
            return (((((this.themeLightColor * 31) + this.themeDarkColor) * 31) + this.hintThemeLightColor) * 31) + this.hintThemeDarkColor;
        }

        @Override
        public String toString() {
            return "Attributes(themeLightColor=" + this.themeLightColor + ", themeDarkColor=" + this.themeDarkColor + ", hintThemeLightColor=" + this.hintThemeLightColor + ", hintThemeDarkColor=" + this.hintThemeDarkColor + ")";
        }
    }

    /**
     * Bit 2 sets attributeSet to null, and bit 4 replaces i with AppCompatAttrs.editTextStyle. The
     * two-argument constructor passes flags 4, which keeps attrs and uses the default style.
     */
    public ThemeEditText(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? AppCompatAttrs.editTextStyle : i);
    }
}
