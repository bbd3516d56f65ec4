/*
 * A CardView whose background color follows the current light or dark theme. The constructor reads
 * a light and a dark color from XML into an Attributes value. For any color the layout leaves out,
 * it uses the ThemeProvider's light or dark theme, picking which theme color by a color-type
 * attribute. Outside edit mode the provider carries a ThemeChangeListener that calls refresh,
 * which repaints from the stored pair. In layout preview a context-backed provider is used
 * instead, and the color is applied once in the constructor. Window attach and detach are
 * forwarded to the provider.
 */
package com.zalnelia.android.sdk.theme_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import defpackage.CardViewAttrs;
import defpackage.ContextThemeProvider;
import defpackage.DefaultConstructorMarker;
import defpackage.DefaultThemeProvider;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import defpackage.PickerState;
import defpackage.StyleableAttributes;
import defpackage.ThemeChangeListener;
import defpackage.ThemeMode;
import defpackage.ThemeProvider;
import kotlin.jvm.internal.Intrinsics;

public class ThemeCardView extends CardView {

    /**
     * Light and dark colors are fixed at construction; theme changes only choose between them.
     */
    private final Attributes attributes;
    /**
     * Field initializers run after the CardView constructor returns and before the rest of this
     * constructor, so the provider exists when readAttributes asks it for default colors.
     * isInEditMode is already usable at that point.
     */
    private final ThemeProvider themeProvider = createThemeProvider();

    /**
     * The provider is only asked whether the current theme is dark; the color itself comes from
     * the stored pair.
     */
    private void updateCardBackground() {
        setCardBackgroundColor(themeProvider.getCurrentTheme().isDark()
                ? attributes.getThemeDarkColor()
                : attributes.getThemeLightColor());
    }

    private Attributes readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleRes is 0, so values come only from the layout and the style named by
        // defStyleAttr.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.themeCardView, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        // An unset color type reads as 0, which maps to NOTHING.
        ColorType colorType = toColorType(typedArray.getInteger(StyleableAttributes.themeCardViewColorType, 0));
        // Each of the six ColorType values assigns the fallback below, so the light default always
        // comes from the LIGHT theme.
        int i = StyleableAttributes.themeCardViewLightColor;
        switch (colorType) {
            // NOTHING, CARD and CARD_DARK share the card color as their default.
            case NOTHING:
            case CARD:
            case CARD_DARK:
                i = themeProvider.getTheme(ThemeMode.LIGHT).getCardColor();
                break;
            case GOOGLE_BUY_BUTTON:
                i = themeProvider.getTheme(ThemeMode.LIGHT).getGoogleBuyButtonColor();
                break;
            case TOOLBAR:
                i = themeProvider.getTheme(ThemeMode.LIGHT).getToolbarColor();
                break;
            case WINDOW:
                i = themeProvider.getTheme(ThemeMode.LIGHT).getWindowColor();
                break;
        }
        // A color set in XML wins; otherwise the theme default applies. For example, color type 4
        // (TOOLBAR) with no light color falls back to the LIGHT theme's toolbar color.
        int color = typedArray.getColor(StyleableAttributes.themeCardViewLightColor, i);
        int i2 = StyleableAttributes.themeCardViewDarkColor;
        switch (colorType) {
            case NOTHING:
            case CARD:
            case CARD_DARK:
                i2 = themeProvider.getTheme(ThemeMode.DARK).getCardColor();
                break;
            case GOOGLE_BUY_BUTTON:
                i2 = themeProvider.getTheme(ThemeMode.DARK).getGoogleBuyButtonColor();
                break;
            case TOOLBAR:
                i2 = themeProvider.getTheme(ThemeMode.DARK).getToolbarColor();
                break;
            case WINDOW:
                i2 = themeProvider.getTheme(ThemeMode.DARK).getWindowColor();
                break;
        }
        // Same lookup for the dark color, with defaults from the DARK theme.
        int color2 = typedArray.getColor(StyleableAttributes.themeCardViewDarkColor, i2);
        // Recycled only after both colors are read, since a TypedArray must not be read after
        // recycling.
        typedArray.recycle();
        Attributes attributes = new Attributes(color, color2);
        return attributes;
    }

    /**
     * Maps the XML integer to a ColorType by position 0 to 5. Any other value, e.g. 6 or -1,
     * throws IllegalStateException and so fails construction.
     */
    private ColorType toColorType(int aInt) {
        switch (aInt) {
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
                return ColorType.WINDOW;
            default:
                throw new IllegalStateException("Unknown color type int: " + aInt);
        }
    }

    public ThemeCardView(Context context, AttributeSet attrs) {
        // Flag 4 replaces the 0 passed here with CardViewAttrs.cardViewStyle as defStyleAttr,
        // while keeping the given attrs.
        this(context, attrs, 0, 4, null);
    }

    public ThemeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attributes = readAttributes(context, attrs, defStyleAttr);
        // In the constructor only the preview path paints. At runtime the background is set when
        // the provider reports a theme change through refresh.
        if (isInEditMode()) {
            updateCardBackground();
        }
    }

    /**
     * Static entry used by the theme listener; it repaints from the stored colors without reading
     * attributes again.
     */
    public static final void refresh(ThemeCardView themeCardView) {
        themeCardView.updateCardBackground();
    }

    private ThemeChangeListener createThemeListener() {
        return new ThemeChangeListener() {
            @Override
            public void onThemeChanged() {
                ThemeCardView.refresh(ThemeCardView.this);
            }
        };
    }

    /**
     * Runs from a field initializer, so attributes is still null while this executes. It relies
     * only on isInEditMode and the view itself.
     */
    private ThemeProvider createThemeProvider() {
        if (!isInEditMode()) {
            // The listener created here is what drives runtime repaints.
            return new DefaultThemeProvider(createThemeListener(), ThemeManager.Companion.getLifecycleHost());
        }
        // Layout preview: themes are read from the context only
        return new ThemeProvider() {
            @Override
            public PickerState getPickerState(ThemeMode themeSelection) {
                Intrinsics.checkNotNullParameter(themeSelection, "themeSelection");
                Context context = ThemeCardView.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // A new ContextThemeProvider is created for every lookup, reading from this view's
                // context.
                return new ContextThemeProvider(context).getPickerState(themeSelection);
            }

            @Override
            public PickerState getSystemPickerState() {
                // The system state is resolved through getTheme with ThemeMode.SYSTEM.
                return getTheme(ThemeMode.SYSTEM);
            }

            // The preview provider needs no attach or detach handling, so these are empty.
            @Override
            public void onAttachedToWindow() {
            }

            @Override
            public void onDetachedFromWindow() {
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The provider is told only after CardView has finished its own attach handling.
        themeProvider.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        themeProvider.onDetachedFromWindow();
    }

    private enum ColorType {
        NOTHING,
        CARD,
        CARD_DARK,
        GOOGLE_BUY_BUTTON,
        TOOLBAR,
        WINDOW;

        private static final EnumEntries<ColorType> entries = EnumEntriesKt.enumEntries(values());
    }

    /**
     * Immutable pair of resolved colors. Equality and hash use both values, e.g. light 1 and dark
     * 2 hash to 1*31+2 = 33.
     */
    private static final class Attributes {
        private final int themeLightColor;
        private final int themeDarkColor;

        public Attributes(int themeLightColor, int themeDarkColor) {
            this.themeLightColor = themeLightColor;
            this.themeDarkColor = themeDarkColor;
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
            return this.themeLightColor == attributes.themeLightColor && this.themeDarkColor == attributes.themeDarkColor;
        }

        @Override
        public int hashCode() {
            return (this.themeLightColor * 31) + this.themeDarkColor;
        }

        @Override
        public String toString() {
            return "Attributes(themeLightColor=" + this.themeLightColor + ", themeDarkColor=" + this.themeDarkColor + ")";
        }
    }

    /**
     * Bit 2 of the flags sets attributeSet to null, and bit 4 replaces i with
     * CardViewAttrs.cardViewStyle. For example, flags 6 gives no attrs and the default style,
     * while flags 0 passes both as given.
     */
    public ThemeCardView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? CardViewAttrs.cardViewStyle : i);
    }
}
