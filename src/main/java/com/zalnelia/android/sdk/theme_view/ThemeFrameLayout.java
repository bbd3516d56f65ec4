/*
 * Builds a FrameLayout whose background follows a light or dark theme, configured from layout
 * attributes. The constructor reads attributes into an immutable Attributes value: a solid or
 * gradient fill plus optional stroke, corner radii and ripple, each holding a light and a dark
 * color. applyBackground asks the theme provider for the current theme and turns that value into a
 * GradientDrawable, wrapped in a RippleDrawable when a ripple is set. The background is rebuilt
 * when the provider's listener reports a theme change, when setAttributes is called, and once at
 * construction in edit mode. Attach and detach events are forwarded to the provider.
 */
package com.zalnelia.android.sdk.theme_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Objects;

import defpackage.ColorUtils2;
import defpackage.ContextThemeProvider;
import defpackage.DefaultThemeProvider;
import defpackage.NoWhenBranchException;
import defpackage.PickerState;
import defpackage.StyleableAttributes;
import defpackage.ThemeChangeListener;
import defpackage.ThemeMode;
import defpackage.ThemeProvider;

/**
 * Attribute reading needs themeProvider, so the field initialiser that creates it must stay ahead
 * of the constructor body; field initialisers run after super() returns, which is also what lets
 * createThemeProvider call isInEditMode.
 */
public class ThemeFrameLayout extends FrameLayout {

    /**
     * One shared, stateless instance; its private constructor means this is the only AlphaHelper,
     * used by readGradient to apply the optional gradient alpha attributes.
     */
    public static final AlphaHelper colorHelper = new AlphaHelper();
    /**
     * Chosen once per view, by whether the view runs in the layout editor, and kept for the view's
     * lifetime; every theme lookup in this class goes through it.
     */
    private final ThemeProvider themeProvider = createThemeProvider();
    /**
     * Set in the constructor and replaced only as a whole by setAttributes, since Attributes and
     * its parts have no setters.
     */
    private Attributes attributes;

    public static final class AlphaHelper {
        private AlphaHelper() {
        }

        // A negative percent means "keep the color as it is".
        private final int withAlpha(int color, float colorSetAlphaPercent) {
            // Any value above 1 is rejected, so 1.5 throws IllegalStateException while reading
            // attributes, which fails view inflation.
            if (!(colorSetAlphaPercent <= 1.0f)) {
                String msg = "colorSetAlphaPercent must be a percent <= 1. Here it's: " + colorSetAlphaPercent;
                throw new IllegalStateException(msg.toString());
            }
            if (colorSetAlphaPercent < 0.0f) {
                return color;
            }
            // Values from 0 to 1 inclusive, such as 0.5, go to setAlphaPercent; the -1 default
            // that readGradient passes when no alpha attribute is set returns the color untouched
            // through the check above.
            return ColorUtils2.Companion.setAlphaPercent(color, colorSetAlphaPercent);
        }
    }

    /**
     * Immutable value with equals, hashCode, toString and copy, so two views built from the same
     * attributes compare equal; background is always set by readAttributes, while stroke, corner
     * and ripple are null when their attributes are absent.
     */
    public static final class Attributes {

        /**
         * The private constructor limits subclasses to classes nested in ThemeFrameLayout, here
         * Gradient and Solid, the only two cases createBackgroundDrawable handles before throwing
         * NoWhenBranchException.
         */
        public abstract static class Background {
            private Background() {
            }
        }

        /**
         * Two-stop gradient with a separate start and end color per theme;
         * createBackgroundDrawable takes either both light or both dark colors, never one of each.
         */
        public static final class Gradient extends Background {

            private final int startLightColor;
            private final int startDarkColor;
            private final int endLightColor;
            private final int endDarkColor;
            private final GradientDrawable.Orientation orientation;

            public Gradient(
                int startThemeLightColor,
                int startThemeDarkColor,
                int endThemeLightColor,
                int endThemeDarkColor,
                GradientDrawable.Orientation orientation
            ) {
                super();
                this.startLightColor = startThemeLightColor;
                this.startDarkColor = startThemeDarkColor;
                this.endLightColor = endThemeLightColor;
                this.endDarkColor = endThemeDarkColor;
                this.orientation = orientation;
            }

            public final int getEndDarkColor() {
                return this.endDarkColor;
            }

            public final int getEndLightColor() {
                return this.endLightColor;
            }

            public final GradientDrawable.Orientation getOrientation() {
                return this.orientation;
            }

            public final int getStartDarkColor() {
                return this.startDarkColor;
            }

            public final int getStartLightColor() {
                return this.startLightColor;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof Gradient)) {
                    return false;
                }

                Gradient otherGradient = (Gradient) other;
                if (this.startLightColor != otherGradient.startLightColor) {
                    return false;
                }

                if (this.startDarkColor != otherGradient.startDarkColor) {
                    return false;
                }

                if (this.endLightColor != otherGradient.endLightColor) {
                    return false;
                }

                if (this.endDarkColor != otherGradient.endDarkColor) {
                    return false;
                }

                return this.orientation == otherGradient.orientation;
            }

            @Override
            public int hashCode() {
                // Standard 31-multiplier combination over the same five fields equals compares, so
                // equal gradients hash equally.
                int result = this.startLightColor;

                result = 31 * result + this.startDarkColor;
                result = 31 * result + this.endLightColor;
                result = 31 * result + this.endDarkColor;
                result = 31 * result + this.orientation.hashCode();
                return result;
            }

            public String toString() {
                int startThemeLightColor = this.startLightColor;
                int startThemeDarkColor = this.startDarkColor;
                int endThemeLightColor = this.endLightColor;
                int endThemeDarkColor = this.endDarkColor;
                GradientDrawable.Orientation gradientOrientation = this.orientation;
                return "Gradient(startThemeLightColor=" + startThemeLightColor + ", startThemeDarkColor=" + startThemeDarkColor + ", endThemeLightColor=" + endThemeLightColor + ", endThemeDarkColor=" + endThemeDarkColor + ", orientation=" + gradientOrientation + ")";
            }
        }

        /**
         * One color per theme; readSolid builds it only when both colors are non-zero.
         */
        public static final class Solid extends Background {

            private final int lightColor;
            private final int darkColor;

            public Solid(
                int lightColor,
                int darkColor
            ) {
                super();
                this.lightColor = lightColor;
                this.darkColor = darkColor;
            }

            public final int getDarkColor() {
                return this.darkColor;
            }

            public final int getLightColor() {
                return this.lightColor;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof Solid)) {
                    return false;
                }

                Solid otherSolid = (Solid) other;
                if (lightColor != otherSolid.lightColor) {
                    return false;
                }

                return darkColor == otherSolid.darkColor;
            }

            @Override
            public int hashCode() {
                int result = lightColor;
                result = 31 * result + darkColor;
                return result;
            }

            public String toString() {
                int themeLightColor = lightColor;
                int themeDarkColor = darkColor;
                return "Solid(themeLightColor=" + themeLightColor + ", themeDarkColor=" + themeDarkColor + ")";
            }
        }

        /**
         * Border color per theme plus width in pixels; createBackgroundDrawable truncates the
         * width to an int, so 2.7 draws a 2-pixel stroke.
         */
        public static final class Stroke {

            private final int lightColor;
            private final int darkColor;
            private final float widthPx;

            public Stroke(
                int lightColor,
                int darkColor,
                float widthPx
            ) {
                super();
                this.lightColor = lightColor;
                this.darkColor = darkColor;
                this.widthPx = widthPx;
            }

            public final int getDarkColor() {
                return this.darkColor;
            }

            public final int getLightColor() {
                return this.lightColor;
            }

            public final float getWidthPx() {
                return this.widthPx;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof Stroke)) {
                    return false;
                }

                Stroke otherStroke = (Stroke) other;
                if (lightColor != otherStroke.lightColor) {
                    return false;
                }

                if (darkColor != otherStroke.darkColor) {
                    return false;
                }

                // Float.compare, rather than ==, keeps equals in step with the floatToIntBits
                // hash: NaN equals NaN, and 0.0 differs from -0.0.
                return Float.compare(widthPx, otherStroke.widthPx) == 0;
            }

            @Override
            public int hashCode() {
                int result = lightColor;
                result = 31 * result + darkColor;
                result = 31 * result + Float.floatToIntBits(widthPx);
                return result;
            }

            public String toString() {
                int themeLightColor = lightColor;
                int themeDarkColor = darkColor;
                float strokeWidthPx = widthPx;
                return "Stroke(themeLightColor=" + themeLightColor + ", themeDarkColor=" + themeDarkColor + ", widthPx=" + strokeWidthPx + ")";
            }
        }

        /**
         * Per-corner radii in pixels; readCorner returns null instead of a Corner whose four radii
         * are all zero.
         */
        public static final class Corner {

            private final float topLeftPx;
            private final float topRightPx;
            private final float bottomLeftPx;
            private final float bottomRightPx;

            /**
             * Built once in the constructor in the eight-value layout that
             * GradientDrawable.setCornerRadii and RoundRectShape take; bottom-right precedes
             * bottom-left here although the constructor takes bottom-left first, so Corner(4, 4,
             * 0, 8) gives {4, 4, 4, 4, 8, 8, 0, 0}.
             */
            private final float[] radiiPx;

            public Corner(
                float topLeftPx,
                float topRightPx,
                float bottomLeftPx,
                float bottomRightPx
            ) {
                super();
                this.topLeftPx = topLeftPx;
                this.topRightPx = topRightPx;
                this.bottomLeftPx = bottomLeftPx;
                this.bottomRightPx = bottomRightPx;
                // x/y radius pairs, clockwise from the top-left corner
                this.radiiPx = new float[]{
                    topLeftPx,
                    topLeftPx,
                    topRightPx,
                    topRightPx,
                    bottomRightPx,
                    bottomRightPx,
                    bottomLeftPx,
                    bottomLeftPx,
                };
            }

            /**
             * Returns the field itself, the same array for every call; createBackgroundDrawable
             * hands it to both the drawable's radii and the ripple mask shape.
             */
            public final float[] getRadiiPx() {
                return radiiPx;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof Corner)) {
                    return false;
                }

                Corner corner = (Corner) other;
                // The comparison uses the four radius fields, not radiiPx, which holds the same
                // values.
                if (Float.compare(topLeftPx, corner.topLeftPx) != 0) {
                    return false;
                }

                if (Float.compare(topRightPx, corner.topRightPx) != 0) {
                    return false;
                }

                if (Float.compare(bottomLeftPx, corner.bottomLeftPx) != 0) {
                    return false;
                }

                return Float.compare(bottomRightPx, corner.bottomRightPx) == 0;
            }

            @Override
            public int hashCode() {
                int result = Float.floatToIntBits(topLeftPx);
                result = 31 * result + Float.floatToIntBits(topRightPx);
                result = 31 * result + Float.floatToIntBits(bottomLeftPx);
                result = 31 * result + Float.floatToIntBits(bottomRightPx);
                return result;
            }

            public String toString() {
                float topLeft = topLeftPx;
                float topRight = topRightPx;
                float bottomLeft = bottomLeftPx;
                float bottomRight = bottomRightPx;
                return "Corner(topLeftPx=" + topLeft + ", topRightPx=" + topRight + ", bottomLeftPx=" + bottomLeft + ", bottomRightPx=" + bottomRight + ")";
            }
        }

        /**
         * Ripple color per theme; a ripple read with only one color attribute keeps 0 for the
         * other theme.
         */
        public static final class Ripple {

            private final int lightColor;
            private final int darkColor;

            public Ripple(
                int lightColor,
                int darkColor
            ) {
                super();
                this.lightColor = lightColor;
                this.darkColor = darkColor;
            }

            public final int getDarkColor() {
                return this.darkColor;
            }

            public final int getLightColor() {
                return this.lightColor;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof Ripple)) {
                    return false;
                }

                Ripple otherRipple = (Ripple) other;
                if (lightColor != otherRipple.lightColor) {
                    return false;
                }

                return darkColor == otherRipple.darkColor;
            }

            @Override
            public int hashCode() {
                int result = lightColor;
                result = 31 * result + darkColor;
                return result;
            }

            public String toString() {
                int themeLightColor = lightColor;
                int themeDarkColor = darkColor;
                return "Ripple(themeLightColor=" + themeLightColor + ", themeDarkColor=" + themeDarkColor + ")";
            }
        }

        private final Background background;
        private final Stroke stroke;
        private final Corner corner;
        private final Ripple ripple;

        public Attributes(
            Background backgroundColor,
            Stroke stroke,
            Corner corner,
            Ripple ripple
        ) {
            super();

            this.background = backgroundColor;
            this.stroke = stroke;
            this.corner = corner;
            this.ripple = ripple;
        }

        /**
         * Kotlin-style default-argument copy: each set bit in mask keeps the current field instead
         * of the passed one, 1 for background, 2 stroke, 4 corner, 8 ripple; mask 5 keeps
         * background and corner and takes stroke and ripple from the arguments.
         */
        public static Attributes copy$default(Attributes attributes, Background background, Stroke stroke, Corner corner, Ripple ripple, int mask, Object marker) {
            if ((mask & 1) != 0) {
                background = attributes.background;
            }

            if ((mask & 2) != 0) {
                stroke = attributes.stroke;
            }

            if ((mask & 4) != 0) {
                corner = attributes.corner;
            }

            if ((mask & 8) != 0) {
                ripple = attributes.ripple;
            }

            return attributes.copy(background, stroke, corner, ripple);
        }

        public final Attributes copy(Background backgroundColor, Stroke stroke, Corner corner, Ripple ripple) {
            return new Attributes(backgroundColor, stroke, corner, ripple);
        }

        public final Background getBackground() {
            return background;
        }

        public final Corner getCorner() {
            return corner;
        }

        public final Ripple getRipple() {
            return ripple;
        }

        public final Stroke getStroke() {
            return stroke;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Attributes)) return false;

            Attributes that = (Attributes) other;
            // background is compared directly, relying on it being non-null as readAttributes
            // builds it; the other three parts go through Objects.equals because each may be null.
            if (!background.equals(that.background)) return false;
            if (!Objects.equals(stroke, that.stroke)) return false;
            if (!Objects.equals(corner, that.corner)) return false;
            return Objects.equals(ripple, that.ripple);
        }

        @Override
        public int hashCode() {
            // Null parts add 0, matching the Objects.equals comparisons in equals.
            int result = background.hashCode();

            result = 31 * result + (stroke != null ? stroke.hashCode() : 0);
            result = 31 * result + (corner != null ? corner.hashCode() : 0);
            result = 31 * result + (ripple != null ? ripple.hashCode() : 0);
            return result;
        }

        public String toString() {
            Background backgroundColor = background;
            Stroke strokeValue = stroke;
            Corner cornerValue = corner;
            Ripple rippleValue = ripple;
            return "Attributes(backgroundColor=" + backgroundColor + ", stroke=" + strokeValue + ", corner=" + cornerValue + ", ripple=" + rippleValue + ")";
        }
    }

    /**
     * Names where a color attribute takes its default from: NOTHING defers to explicit color
     * attributes, TRANSPARENT is 0, the rest come from the matching theme color; toColorType maps
     * the integer attribute value.
     */
    private enum ColorType {
        NOTHING,
        CARD,
        GOOGLE_BUY_BUTTON,
        TOOLBAR,
        TRANSPARENT,
        WINDOW
    }

    public ThemeFrameLayout(
        Context context,
        AttributeSet attrs
    ) {
        // Passes 0, so no default style attribute is used when reading attributes.
        this(context, attrs, 0);
    }

    public ThemeFrameLayout(
        Context context,
        AttributeSet attrs,
        int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        // Runs after the themeProvider field initialiser, since readSolid and readGradient look up
        // theme colors through it.
        attributes = readAttributes(context, attrs, defStyleAttr);

        // Only in the layout editor is the background set here; otherwise it is first set when the
        // listener from createThemeListener fires or when setAttributes is called.
        if (isInEditMode()) {
            applyBackground();
        }
    }

    public final Attributes getAttributes() {
        return attributes;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Lets the provider tie its listening to the window lifetime; the edit-mode provider does
        // nothing here.
        themeProvider.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        themeProvider.onDetachedFromWindow();
    }

    /**
     * Replaces the whole value and rebuilds the background at once with the current theme; use
     * Attributes.copy or copy$default to change a single part.
     */
    public final void setAttributes(Attributes attributes) {
        this.attributes = attributes;
        applyBackground();
    }

    private void applyBackground() {
        // getCurrentTheme supplies the PickerState whose isDark and getThemeMode choose every
        // color in createBackgroundDrawable.
        setViewBackground(themeProvider.getCurrentTheme());
    }

    @SuppressLint("ObsoleteSdkInt")
    private void setViewBackground(PickerState theme) {
        Drawable backgroundDrawable = createBackgroundDrawable(theme);
        setBackground(backgroundDrawable);
    }

    /**
     * Assembles the drawable in a fixed order: fill first, then corner radii and stroke on that
     * GradientDrawable, and the ripple wrapper last. Both casts to GradientDrawable depend on the
     * wrap coming last, because afterwards the drawable is a RippleDrawable.
     */
    private Drawable createBackgroundDrawable(PickerState kd) {
        Drawable actualBackgroundDrawable;
        Attributes.Background background = attributes.getBackground();

        if (background instanceof Attributes.Gradient) {
            Attributes.Gradient gradient = (Attributes.Gradient) background;
            // The colors array is always {start, end}, both taken from the same theme; orientation
            // decides which edge the start color sits on.
            actualBackgroundDrawable = new GradientDrawable(
                gradient.getOrientation(),
                new int[]{
                    kd.isDark()
                        ? gradient.getStartDarkColor()
                        : gradient.getStartLightColor(),
                    kd.isDark()
                        ? gradient.getEndDarkColor()
                        : gradient.getEndLightColor(),
                }
            );
        } else if (background instanceof Attributes.Solid) {
            // An empty GradientDrawable with one color serves as the solid fill, so the corner and
            // stroke steps below can cast both fill kinds the same way.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor((kd.isDark())
                ? ((Attributes.Solid) background).getDarkColor()
                : ((Attributes.Solid) background).getLightColor()
            );
            actualBackgroundDrawable = gradientDrawable;
        } else {
            throw new NoWhenBranchException();
        }

        Attributes.Corner corner = attributes.getCorner();
        if (corner != null) {
            ((GradientDrawable) actualBackgroundDrawable).setCornerRadii(corner.getRadiiPx());
        }

        Attributes.Stroke stroke = attributes.getStroke();
        if (stroke != null) {
            // Truncation toward zero: 0.9 pixels becomes a 0-width stroke, though readStroke
            // already drops widths at or below 0.
            int strokeWidthPx = (int) stroke.getWidthPx();
            int themeStroke = kd.isDark()
                ? stroke.getDarkColor()
                : stroke.getLightColor();
            ((GradientDrawable) actualBackgroundDrawable).setStroke(
                strokeWidthPx,
                themeStroke
            );
        }

        Attributes.Ripple ripple = attributes.getRipple();
        // Ripple needs API 21 or later; on older devices the ripple attributes are ignored and the
        // plain fill is returned.
        if (Build.VERSION.SDK_INT >= 21 && ripple != null) {
            RectShape shape;
            Attributes.Corner corner1 = attributes.getCorner();
            // The mask shape uses the same radii as the fill, so the ripple stays inside rounded
            // corners; without corners it covers the full rectangle.
            if (corner1 != null) {
                float[] radiiPx = corner1.getRadiiPx();
                shape = new RoundRectShape(radiiPx, null, null);
            } else {
                shape = new RectShape();
            }

            int rippleColor;
            // Unlike the fill and stroke, which use isDark, the ripple color goes by the theme
            // mode, which must already be resolved to LIGHT or DARK; SYSTEM throws
            // IllegalStateException.
            ThemeMode themeMode = kd.getThemeMode();
            switch (themeMode) {
                case SYSTEM:
                    throw new IllegalStateException();
                case LIGHT:
                    rippleColor = ripple.getLightColor();
                    break;
                case DARK:
                    rippleColor = ripple.getDarkColor();
                    break;
                default:
                    throw new NoWhenBranchException();
            }
            ColorStateList rippleColorStateList = ColorStateList.valueOf(rippleColor);
            // The fill becomes the ripple's content and the shape its mask, limiting the ripple to
            // the shape's area.
            ShapeDrawable rippleMaskShape = new ShapeDrawable(shape);
            actualBackgroundDrawable = new RippleDrawable(
                rippleColorStateList,
                actualBackgroundDrawable,
                rippleMaskShape
            );
        }
        return actualBackgroundDrawable;
    }

    /**
     * Reads every part from one TypedArray, which must stay open until the last read and is
     * recycled once the Attributes value is built.
     */
    private Attributes readAttributes(
        Context context,
        AttributeSet attrs,
        int defStyleAttr
    ) {
        TypedArray ta = context.obtainStyledAttributes(
            attrs,
            StyleableAttributes.ThemeFrameLayout,
            defStyleAttr,
            0
        );
        // Solid takes precedence: the gradient attributes are read only when readSolid returns
        // null, so a view with both sets draws the solid color.
        Attributes.Background background = readSolid(ta);
        if (background == null) {
            background = readGradient(ta);
        }
        Attributes attributes = new Attributes(
            background,
            readStroke(ta),
            readCorner(ta),
            readRipple(ta)
        );
        ta.recycle();
        return attributes;
    }

    /**
     * Each theme color starts from the default chosen by backgroundColorType and is overridden by
     * an explicit light or dark color attribute when one is set. With type WINDOW and no explicit
     * colors, the result is the light and dark theme window colors. Returns null when either color
     * ends as 0, handing the background to readGradient.
     */
    private Attributes.Solid readSolid(
        TypedArray ta
    ) {
        // An absent attribute reads as 0, which toColorType maps to NOTHING.
        ColorType backgroundColorType = toColorType(
            ta.getInteger(
                StyleableAttributes.ThemeFrameLayout_backgroundColorType,
                0
            )
        );

        int backgroundLightColor;
        switch (backgroundColorType) {
            case NOTHING:
            case TRANSPARENT:
                backgroundLightColor = 0;
                break;
            case WINDOW:
                backgroundLightColor = themeProvider.getTheme(ThemeMode.LIGHT).getWindowColor();
                break;
            case TOOLBAR:
                backgroundLightColor = themeProvider.getTheme(ThemeMode.LIGHT).getToolbarColor();
                break;
            case GOOGLE_BUY_BUTTON:
                backgroundLightColor = themeProvider.getTheme(ThemeMode.LIGHT).getGoogleBuyButtonColor();
                break;
            case CARD:
                backgroundLightColor = themeProvider.getTheme(ThemeMode.LIGHT).getCardColor();
                break;
            default:
                throw new NoWhenBranchException();
        }
        // getColor returns the theme default computed above only when the explicit attribute is
        // absent.
        backgroundLightColor = ta.getColor(
            StyleableAttributes.ThemeFrameLayout_backgroundLightColor,
            backgroundLightColor
        );

        int backgroundDarkColor;
        switch (backgroundColorType) {
            case NOTHING:
            case TRANSPARENT:
                backgroundDarkColor = 0;
                break;
            case WINDOW:
                backgroundDarkColor = themeProvider.getTheme(ThemeMode.DARK).getWindowColor();
                break;
            case TOOLBAR:
                backgroundDarkColor = themeProvider.getTheme(ThemeMode.DARK).getToolbarColor();
                break;
            case GOOGLE_BUY_BUTTON:
                backgroundDarkColor = themeProvider.getTheme(ThemeMode.DARK).getGoogleBuyButtonColor();
                break;
            case CARD:
                backgroundDarkColor = themeProvider.getTheme(ThemeMode.DARK).getCardColor();
                break;
            default:
                throw new NoWhenBranchException();
        }
        backgroundDarkColor = ta.getColor(
            StyleableAttributes.ThemeFrameLayout_backgroundDarkColor,
            backgroundDarkColor
        );

        // Either color being 0 is enough for null: with type NOTHING and only the light color set,
        // the dark color stays 0 and the view falls back to the gradient.
        if (backgroundLightColor == 0 || backgroundDarkColor == 0) {
            return null;
        }

        return new Attributes.Solid(
            backgroundLightColor,
            backgroundDarkColor
        );
    }

    /**
     * The shared strokeColor attribute is the fallback for each theme's color, so setting
     * strokeColor alone gives both themes that color, while strokeDarkColor overrides it for dark
     * only. Returns null when both colors are 0 or when the width is 0 or less.
     */
    private Attributes.Stroke readStroke(
        TypedArray ta
    ) {
        int strokeLightColor = ta.getColor(
            StyleableAttributes.ThemeFrameLayout_strokeLightColor,
            ta.getColor(
                StyleableAttributes.ThemeFrameLayout_strokeColor,
                0
            )
        );
        int strokeDarkColor = ta.getColor(
            StyleableAttributes.ThemeFrameLayout_strokeDarkColor,
            ta.getColor(
                StyleableAttributes.ThemeFrameLayout_strokeColor,
                0
            )
        );

        // A stroke with one non-zero color is kept, and the theme whose color is 0 draws with
        // color 0.
        if (strokeLightColor == 0 && strokeDarkColor == 0) {
            return null;
        }

        // getDimension has already converted units such as dp to pixels, which is why Stroke
        // stores pixels.
        float strokeWidthPx = ta.getDimension(
            StyleableAttributes.ThemeFrameLayout_strokeWidth,
            0f
        );

        if (strokeWidthPx <= 0f) {
            return null;
        }

        return new Attributes.Stroke(
            strokeLightColor,
            strokeDarkColor,
            strokeWidthPx
        );
    }

    /**
     * A uniform corner attribute wins over the four per-corner attributes, which are read only
     * when it is absent.
     */
    private Attributes.Corner readCorner(
        TypedArray ta
    ) {
        // Float.MIN_VALUE marks "no uniform radius set", then each corner is read on its own
        float uniformCornerPx = ta.getDimension(
            StyleableAttributes.ThemeFrameLayout_corner,
            Float.MIN_VALUE
        );
        // Exact equality works because the sentinel is the default passed to getDimension,
        // returned unchanged when the attribute is absent.
        if (uniformCornerPx == Float.MIN_VALUE) {
            float leftTopCornerPx = ta.getDimension(
                StyleableAttributes.ThemeFrameLayout_cornerTopLeft,
                0f
            );
            float rightTopCornerPx = ta.getDimension(
                StyleableAttributes.ThemeFrameLayout_cornerTopRight,
                0f
            );
            float leftBottomCornerPx = ta.getDimension(
                StyleableAttributes.ThemeFrameLayout_cornerBottomLeft,
                0f
            );
            float rightBottomCornerPx = ta.getDimension(
                StyleableAttributes.ThemeFrameLayout_cornerBottomRight,
                0f
            );

            Attributes.Corner corner = new Attributes.Corner(
                leftTopCornerPx,
                rightTopCornerPx,
                leftBottomCornerPx,
                rightBottomCornerPx
            );

            // All four radii at 0 mean square corners, returned as null so
            // createBackgroundDrawable skips setCornerRadii and uses a RectShape ripple mask.
            if (corner.equals(
                new Attributes.Corner(
                    0f,
                    0f,
                    0f,
                    0f
                )
            )) {
                return null;
            }

            return corner;
        } else {
            // A uniform radius is used even when it is 0, giving a non-null Corner with all radii
            // 0.
            return new Attributes.Corner(
                uniformCornerPx,
                uniformCornerPx,
                uniformCornerPx,
                uniformCornerPx
            );
        }
    }

    /**
     * Returns null only when both colors are unset or 0; there is no shared fallback color here,
     * unlike readStroke.
     */
    private Attributes.Ripple readRipple(
        TypedArray ta
    ) {
        int rippleLightColor = ta.getColor(StyleableAttributes.ThemeFrameLayout_rippleLightColor, 0);
        int rippleDarkColor = ta.getColor(StyleableAttributes.ThemeFrameLayout_rippleDarkColor, 0);
        if (rippleLightColor == 0 && rippleDarkColor == 0) {
            return null;
        }
        return new Attributes.Ripple(
            rippleLightColor,
            rippleDarkColor
        );
    }

    /**
     * Builds the gradient in four passes, start and end for each theme, each picking its color by
     * its color type and then applying that end's alpha. Type NOTHING takes the explicit start or
     * end color for both themes. With no gradient attributes at all, every color comes out as 0
     * with orientation TOP_BOTTOM, so this never returns null.
     */
    private Attributes.Gradient readGradient(
        TypedArray ta
    ) {
        ColorType startColorType = toColorType(
            ta.getInteger(
                StyleableAttributes.ThemeFrameLayout_gradientStartColorType,
                0
            )
        );
        // -1 is the default meaning no alpha, which withAlpha passes through unchanged.
        float startColorSetAlphaPercent = ta.getFloat(
            StyleableAttributes.ThemeFrameLayout_gradientStartColorAlpha,
            -1f
        );

        int startThemeLightColor;
        switch (startColorType) {
            case NOTHING:
                // The same explicit color is read for the light and the dark pass, so under
                // NOTHING both themes share one color.
                startThemeLightColor = ta.getColor(
                    StyleableAttributes.ThemeFrameLayout_gradientStartColor,
                    0
                );
                break;
            case TRANSPARENT:
                startThemeLightColor = 0;
                break;
            case WINDOW:
                startThemeLightColor = themeProvider.getTheme(ThemeMode.LIGHT).getWindowColor();
                break;
            case TOOLBAR:
                startThemeLightColor = themeProvider.getTheme(ThemeMode.LIGHT).getToolbarColor();
                break;
            case GOOGLE_BUY_BUTTON:
                startThemeLightColor = themeProvider.getTheme(ThemeMode.LIGHT).getGoogleBuyButtonColor();
                break;
            case CARD:
                startThemeLightColor = themeProvider.getTheme(ThemeMode.LIGHT).getCardColor();
                break;
            default:
                throw new NoWhenBranchException();
        }
        // Alpha goes on after the theme lookup, so it applies to theme colors as well as explicit
        // ones; one alpha value serves both themes at each end.
        startThemeLightColor = colorHelper.withAlpha(
            startThemeLightColor,
            startColorSetAlphaPercent
        );

        int startThemeDarkColor;
        switch (startColorType) {
            case NOTHING:
                startThemeDarkColor = ta.getColor(
                    StyleableAttributes.ThemeFrameLayout_gradientStartColor,
                    0
                );
                break;
            case TRANSPARENT:
                startThemeDarkColor = 0;
                break;
            case WINDOW:
                startThemeDarkColor = themeProvider.getTheme(ThemeMode.DARK).getWindowColor();
                break;
            case TOOLBAR:
                startThemeDarkColor = themeProvider.getTheme(ThemeMode.DARK).getToolbarColor();
                break;
            case GOOGLE_BUY_BUTTON:
                startThemeDarkColor = themeProvider.getTheme(ThemeMode.DARK).getGoogleBuyButtonColor();
                break;
            case CARD:
                startThemeDarkColor = themeProvider.getTheme(ThemeMode.DARK).getCardColor();
                break;
            default:
                throw new NoWhenBranchException();
        }
        startThemeDarkColor = colorHelper.withAlpha(
            startThemeDarkColor,
            startColorSetAlphaPercent
        );

        // The end color has its own type and alpha, read independently of the start, so one end
        // can follow the theme while the other is fixed.
        ColorType endColorType = toColorType(
            ta.getInteger(
                StyleableAttributes.ThemeFrameLayout_gradientEndColorType,
                0
            )
        );
        float endColorSetAlphaPercent = ta.getFloat(
            StyleableAttributes.ThemeFrameLayout_gradientEndColorAlpha,
            -1f
        );

        int endThemeLightColor;
        switch (endColorType) {
            case NOTHING:
                endThemeLightColor = ta.getColor(
                    StyleableAttributes.ThemeFrameLayout_gradientEndColor,
                    0
                );
                break;
            case TRANSPARENT:
                endThemeLightColor = 0;
                break;
            case WINDOW:
                endThemeLightColor = themeProvider.getTheme(ThemeMode.LIGHT).getWindowColor();
                break;
            case TOOLBAR:
                endThemeLightColor = themeProvider.getTheme(ThemeMode.LIGHT).getToolbarColor();
                break;
            case GOOGLE_BUY_BUTTON:
                endThemeLightColor = themeProvider.getTheme(ThemeMode.LIGHT).getGoogleBuyButtonColor();
                break;
            case CARD:
                endThemeLightColor = themeProvider.getTheme(ThemeMode.LIGHT).getCardColor();
                break;
            default:
                throw new NoWhenBranchException();
        }
        endThemeLightColor = colorHelper.withAlpha(
            endThemeLightColor,
            endColorSetAlphaPercent
        );

        int endThemeDarkColor;
        switch (endColorType) {
            case NOTHING:
                endThemeDarkColor = ta.getColor(
                    StyleableAttributes.ThemeFrameLayout_gradientEndColor,
                    0
                );
                break;
            case TRANSPARENT:
                endThemeDarkColor = 0;
                break;
            case WINDOW:
                endThemeDarkColor = themeProvider.getTheme(ThemeMode.DARK).getWindowColor();
                break;
            case TOOLBAR:
                endThemeDarkColor = themeProvider.getTheme(ThemeMode.DARK).getToolbarColor();
                break;
            case GOOGLE_BUY_BUTTON:
                endThemeDarkColor = themeProvider.getTheme(ThemeMode.DARK).getGoogleBuyButtonColor();
                break;
            case CARD:
                endThemeDarkColor = themeProvider.getTheme(ThemeMode.DARK).getCardColor();
                break;
            default:
                throw new NoWhenBranchException();
        }
        endThemeDarkColor = colorHelper.withAlpha(
            endThemeDarkColor,
            endColorSetAlphaPercent
        );

        GradientDrawable.Orientation orientation;
        switch (ta.getInteger(
            StyleableAttributes.ThemeFrameLayout_gradientOrientation,
            0
        )) {
            // 0, 1 and any value not listed fall to TOP_BOTTOM; the other cases map the values 2
            // through 8 to the remaining orientations.
            case 0:
            default:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 2:
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 3:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 4:
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 5:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 6:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 7:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 8:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
        }

        return new Attributes.Gradient(
            startThemeLightColor,
            startThemeDarkColor,
            endThemeLightColor,
            endThemeDarkColor,
            orientation
        );
    }

    /**
     * Called from the field initialiser, so it decides once per view: in the layout editor an
     * anonymous provider reads themes from the context, and otherwise a DefaultThemeProvider gets
     * this view's theme listener and the lifecycle host from ThemeManager.
     */
    private ThemeProvider createThemeProvider() {
        if (isInEditMode()) {
            // The layout editor has no theme manager, so themes are read from the context
            return new ThemeProvider() {
                @Override
                public PickerState getPickerState(ThemeMode themeSelection) {
                    // A new ContextThemeProvider is created on each lookup; there is no caching in
                    // edit mode.
                    return new ContextThemeProvider(getContext()).getPickerState(themeSelection);
                }

                @Override
                public PickerState getSystemPickerState() {
                    // Delegates to getTheme with the SYSTEM mode.
                    return getTheme(ThemeMode.SYSTEM);
                }

                @Override
                public void onAttachedToWindow() {
                }

                @Override
                public void onDetachedFromWindow() {
                }
            };
        } else {
            return new DefaultThemeProvider(
                createThemeListener(),
                ThemeManager.Companion.getLifecycleHost()
            );
        }
    }

    private ThemeChangeListener createThemeListener() {
        // The listener holds a reference to this view and rebuilds its background with the current
        // theme whenever the provider calls onThemeChanged.
        return new ThemeChangeListener() {
            @Override
            public void onThemeChanged() {
                ThemeFrameLayout.this.applyBackground();
            }
        };
    }

    /**
     * Maps the integer color-type attribute to ColorType; 0 is also the value read when the
     * attribute is absent, giving NOTHING.
     */
    private ColorType toColorType(int value) {
        switch (value) {
            case 0:
                return ColorType.NOTHING;
            case 1:
                return ColorType.CARD;
            case 2:
                return ColorType.GOOGLE_BUY_BUTTON;
            case 3:
                return ColorType.TOOLBAR;
            case 4:
                return ColorType.TRANSPARENT;
            case 5:
                return ColorType.WINDOW;
            default:
                // Any integer outside 0 to 5 throws while reading attributes, so inflation fails
                // rather than using a default color.
                throw new IllegalStateException("Unknown color type int: " + value);
        }
    }
}
