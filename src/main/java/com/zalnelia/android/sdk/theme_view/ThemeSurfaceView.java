/*
 * Draws a themed background for a plain Android view. XML attributes are read once in the
 * constructor into an immutable Attributes value. That value holds light and dark variants of a
 * solid or gradient fill, plus optional corner radii, a stroke and a ripple, and each redraw picks
 * the variant that matches the current picker state. Named surface types take their colors from
 * the provider's light and dark picker states at read time, so the provider must exist before
 * attributes are read. Outside edit mode the shown code sets the background only when the theme
 * listener fires; in edit mode it is applied at once through a context-based provider whose window
 * callbacks do nothing.
 */
package com.zalnelia.android.sdk.theme_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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

public final class ThemeSurfaceView extends View {

    /**
     * Single shared instance of the helper class; its private constructor means this file creates
     * no other, and readGradient calls withAlphaPercent through it.
     */
    public static final Companion COMPANION = new Companion();

    /**
     * Supplies picker states twice: while attributes are read in the constructor, and each time
     * the background is rebuilt. It also receives this view's window attach and detach events.
     */
    private final @NotNull ThemeProvider themeProvider;
    /**
     * Fixed once construction ends. A theme change only selects which stored light or dark color
     * is drawn; it never re-reads XML.
     */
    private final @NotNull Attributes attributes;

    /**
     * Built from the integer attribute by toSurfaceType, 0 through 6 in declaration order. NOTHING
     * means take explicit color attributes, TRANSPARENT means a fixed transparent color, and the
     * rest pull a named color from a picker state.
     */
    private enum SurfaceType {
        NOTHING,
        CARD,
        CARD_DARK,
        GOOGLE_BUY_BUTTON,
        TOOLBAR,
        TRANSPARENT,
        WINDOW,
    }

    // region Attributes
    private static final class Attributes {

        public static abstract class BackgroundColor {
            /**
             * A private constructor on a nested class can only be reached from inside this file,
             * so Solid and Gradient are the only subclasses; createBackground's two instanceof
             * branches rely on that.
             */
            private BackgroundColor() {
            }
        }

        /**
         * One fill color per theme mode. readSolid builds one only when both colors are non-zero.
         */
        public static final class Solid extends BackgroundColor {

            private final int light;
            private final int dark;

            public Solid(
                @ColorInt int themeLight,
                @ColorInt int themeDark
            ) {
                super();
                this.light = themeLight;
                this.dark = themeDark;
            }

            public @ColorInt int getLightColor() {
                return light;
            }

            public @ColorInt int getDarkColor() {
                return dark;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Solid)) return false;
                Solid solid = (Solid) other;
                if (this.light != solid.light) return false;
                if (this.dark != solid.dark) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Standard 31-multiplier combination, kept consistent with equals over the same
                // two fields.
                int result = light;
                result = 31 * result + dark;
                return result;
            }

            @Override
            public String toString() {
                return "Solid(themeLightColor=" + light + ", themeDarkColor=" + dark + ')';
            }

        }

        /**
         * Two endpoint colors, each stored for light and dark mode. Alpha has already been applied
         * by readGradient before construction.
         */
        public static final class Gradient extends BackgroundColor {
            private final @ColorInt int startLightColor;
            private final @ColorInt int startDarkColor;
            private final @ColorInt int endLightColor;
            private final @ColorInt int endDarkColor;
            private final @NonNull GradientDrawable.Orientation orientation;

            public Gradient(
                @ColorInt int startLight,
                @ColorInt int startDark,
                @ColorInt int endLight,
                @ColorInt int endDark,
                @NonNull GradientDrawable.Orientation orientation
            ) {
                super();
                this.startLightColor = startLight;
                this.startDarkColor = startDark;
                this.endLightColor = endLight;
                this.endDarkColor = endDark;
                this.orientation = orientation;
            }

            public @ColorInt int getStartLightColor() {
                return startLightColor;
            }

            public @ColorInt int getStartDarkColor() {
                return startDarkColor;
            }

            public @ColorInt int getEndLightColor() {
                return endLightColor;
            }

            public @ColorInt int getEndDarkColor() {
                return endDarkColor;
            }

            public @NonNull GradientDrawable.Orientation getOrientation() {
                return orientation;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Gradient)) return false;
                Gradient gradient = (Gradient) other;
                if (this.startLightColor != gradient.startLightColor) return false;
                if (this.startDarkColor != gradient.startDarkColor) return false;
                if (this.endLightColor != gradient.endLightColor) return false;
                if (this.endDarkColor != gradient.endDarkColor) return false;
                // Orientation is an enum, so identity comparison matches its equality.
                return this.orientation == gradient.orientation;
            }

            @Override
            public int hashCode() {
                int result = startLightColor;
                result = 31 * result + startDarkColor;
                result = 31 * result + endLightColor;
                result = 31 * result + endDarkColor;
                result = 31 * result + orientation.hashCode();
                return result;
            }

            @Override
            public String toString() {
                return "Gradient(" +
                    "startThemeLightColor=" + startLightColor + ", " +
                    "startThemeDarkColor=" + startDarkColor + ", " +
                    "endThemeLightColor=" + endLightColor + ", " +
                    "endThemeDarkColor=" + endDarkColor + ", " +
                    "orientation=" + orientation +
                    ')';
            }
        }

        /**
         * Corner radii in pixels, as returned by TypedArray.getDimension.
         */
        public static final class Corner {

            private final float topLeftPx;
            private final float topRightPx;
            private final float bottomLeftPx;
            private final float bottomRightPx;
            /**
             * Eight-value array in the order GradientDrawable.setCornerRadii and RoundRectShape
             * expect: top-left, top-right, bottom-right, bottom-left, each as an x,y pair.
             */
            private final float[] radii;

            public Corner(
                float topLeftPx,
                float topRightPx,
                float bottomLeftPx,
                float bottomRightPx
            ) {
                this.topLeftPx = topLeftPx;
                this.topRightPx = topRightPx;
                this.bottomLeftPx = bottomLeftPx;
                this.bottomRightPx = bottomRightPx;
                // The constructor takes bottom-left before bottom-right, but the array swaps them.
                // For example, Corner(8, 8, 0, 0) gives {8,8,8,8,0,0,0,0}, which rounds only the
                // top two corners.
                this.radii = new float[]{
                    topLeftPx, topLeftPx,
                    topRightPx, topRightPx,
                    bottomRightPx, bottomRightPx,
                    bottomLeftPx, bottomLeftPx
                };
            }

            /**
             * Returns the same array instance on every call; createBackground hands it to both the
             * background and the ripple mask, so it must not be modified.
             */
            public float[] getRadii() {
                return radii;
            }

            /**
             * Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
             * the floatToIntBits values used in hashCode. The derived radii array is left out
             * because it follows from these four fields.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Corner)) return false;
                Corner corner = (Corner) o;
                if (Float.compare(corner.topLeftPx, topLeftPx) != 0) return false;
                if (Float.compare(corner.topRightPx, topRightPx) != 0) return false;
                if (Float.compare(corner.bottomLeftPx, bottomLeftPx) != 0) return false;
                return Float.compare(corner.bottomRightPx, bottomRightPx) == 0;
            }

            @Override
            public int hashCode() {
                int result = Float.floatToIntBits(topLeftPx);
                result = 31 * result + Float.floatToIntBits(topRightPx);
                result = 31 * result + Float.floatToIntBits(bottomLeftPx);
                result = 31 * result + Float.floatToIntBits(bottomRightPx);
                return result;
            }

            @Override
            public String toString() {
                return "Corner(" +
                    "topLeftPx=" + topLeftPx + ", " +
                    "topRightPx=" + topRightPx + ", " +
                    "bottomLeftPx=" + bottomLeftPx + ", " +
                    "bottomRightPx=" + bottomRightPx +
                    ')';
            }
        }

        /**
         * Border color per theme mode plus a width in pixels. readStroke returns none when both
         * colors are transparent or the width is not positive.
         */
        public static final class Stroke {

            private final @ColorInt int light;
            private final @ColorInt int dark;
            /**
             * Stored as a float but truncated to int when drawn, so 1.9 px becomes a 1 px stroke.
             */
            private final float width;

            public Stroke(
                @ColorInt int themeLight,
                @ColorInt int themeDark,
                float widthPx
            ) {
                this.light = themeLight;
                this.dark = themeDark;
                this.width = widthPx;
            }

            public @ColorInt int getLightColor() {
                return light;
            }

            public @ColorInt int getDarkColor() {
                return dark;
            }

            public float getWidth() {
                return width;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Stroke)) return false;
                Stroke stroke = (Stroke) other;
                if (this.light != stroke.light) return false;
                if (this.dark != stroke.dark) return false;
                return Float.compare(this.width, stroke.width) == 0;
            }

            @Override
            public int hashCode() {
                int result = light;
                result = 31 * result + dark;
                result = 31 * result + Float.floatToIntBits(width);
                return result;
            }

            @Override
            public String toString() {
                return "Stroke(themeLightColor=" + light + ", themeDarkColor=" + dark + ", widthPx=" + width + ')';
            }
        }

        /**
         * Ripple color per theme mode. readRipple returns none only when both colors are
         * transparent.
         */
        public static final class Ripple {

            private final @ColorInt int light;
            private final @ColorInt int dark;

            public Ripple(
                @ColorInt int themeLight,
                @ColorInt int themeDark
            ) {
                this.light = themeLight;
                this.dark = themeDark;
            }

            public @ColorInt int getLightColor() {
                return light;
            }

            public @ColorInt int getDarkColor() {
                return dark;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Ripple)) return false;
                Ripple ripple = (Ripple) other;
                if (this.light != ripple.light) return false;
                return this.dark == ripple.dark;
            }

            @Override
            public int hashCode() {
                int result = light;
                result = 31 * result + dark;
                return result;
            }

            @Override
            public String toString() {
                return "Ripple(themeLightColor=" + light + ", themeDarkColor=" + dark + ')';
            }
        }

        /**
         * Never null: readAttributes falls back to a Gradient whenever no Solid can be built.
         */
        private final @NotNull BackgroundColor backgroundColor;
        /**
         * Null when no radius was set or all radii resolved to zero; createBackground then leaves
         * the corners square.
         */
        private final @Nullable Corner corner;
        /**
         * Null means no border is drawn.
         */
        private final @Nullable Stroke stroke;
        /**
         * Null means the plain background is returned without a ripple wrapper.
         */
        private final @Nullable Ripple ripple;

        public Attributes(
            @NotNull BackgroundColor backgroundColor,
            @Nullable Corner corner,
            @Nullable Stroke stroke,
            @Nullable Ripple ripple
        ) {
            super();
            this.backgroundColor = backgroundColor;
            this.corner = corner;
            this.stroke = stroke;
            this.ripple = ripple;
        }

        public @NotNull BackgroundColor getBackgroundColor() {
            return backgroundColor;
        }

        public @Nullable Corner getCorner() {
            return corner;
        }

        public @Nullable Stroke getStroke() {
            return stroke;
        }

        public @Nullable Ripple getRipple() {
            return ripple;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Attributes)) return false;
            Attributes that = (Attributes) other;
            // backgroundColor is compared directly because it is never null. The three optional
            // parts go through Objects.equals, so two nulls count as equal.
            if (!this.backgroundColor.equals(that.backgroundColor)) return false;
            if (!Objects.equals(this.corner, that.corner)) return false;
            if (!Objects.equals(this.stroke, that.stroke)) return false;
            return Objects.equals(this.ripple, that.ripple);
        }

        @Override
        public int hashCode() {
            int result = backgroundColor.hashCode();
            // A null part contributes 0, consistent with Objects.equals treating two nulls as
            // equal.
            result = 31 * result + (corner != null ? corner.hashCode() : 0);
            result = 31 * result + (stroke != null ? stroke.hashCode() : 0);
            result = 31 * result + (ripple != null ? ripple.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Attributes(" +
                "backgroundColor=" + backgroundColor + ", " +
                "corner=" + corner + ", " +
                "stroke=" + stroke + ", " +
                "ripple=" + ripple +
                ')';
        }

    }
    // endregion

    public ThemeSurfaceView(
        @NotNull Context context,
        @Nullable AttributeSet attrs
    ) {
        // A defStyle of 0 means no default style attribute, so only the XML attributes and the
        // theme shape the result.
        this(context, attrs, 0);
    }

    public ThemeSurfaceView(
        @NotNull Context context,
        @Nullable AttributeSet attrs,
        int defStyle
    ) {
        super(context, attrs, defStyle);

        // Order matters: readSolid and readGradient call themeProvider.getPickerState, so the
        // provider must be assigned before attributes are read.
        this.themeProvider = createThemeProvider();
        this.attributes = readAttributes(context, attrs, defStyle);

        // Layout preview tools run the view in edit mode without the listener-driven path, so the
        // background is applied directly. attributes is already set here, which createBackground
        // requires.
        if (isInEditMode()) {
            applyCurrentTheme();
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The provider sees the view's window lifecycle; the edit-mode provider ignores both
        // calls.
        themeProvider.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        themeProvider.onDetachedFromWindow();
    }

    // region theme provider
    private @NotNull ThemeProvider createThemeProvider() {
        // The edit-mode provider reads colors straight from the view context instead of using the
        // listener and lifecycle host.
        if (isInEditMode()) {
            return new ThemeProvider() {
                @Override
                public @NotNull PickerState getPickerState(@NotNull ThemeMode themeSelection) {
                    Context context = getContext();
                    // Builds a new ContextThemeProvider from the view's context on every call
                    // rather than caching one.
                    return new ContextThemeProvider(context).getPickerState(themeSelection);
                }

                @Override
                public @NotNull PickerState getSystemPickerState() {
                    // The system state is the SYSTEM mode picker state from the same context-based
                    // lookup.
                    return getPickerState(ThemeMode.SYSTEM);
                }

                @Override
                public void onAttachedToWindow() {
                }

                @Override
                public void onDetachedFromWindow() {
                }
            };
        }
        // The normal provider gets a listener that redraws this view on theme changes, plus the
        // lifecycle host supplied by ThemeManager.
        return new DefaultThemeProvider(
            createThemeListener(),
            ThemeManager.Companion.getLifecycleHost()
        );
    }

    private @NotNull ThemeChangeListener createThemeListener() {
        // The anonymous listener holds a reference to this view, so the provider keeps the view
        // reachable for as long as it keeps the listener.
        return new ThemeChangeListener() {
            @Override
            public void onThemeChanged() {
                // Rebuilds the whole background drawable from attributes and the provider's
                // current picker state.
                refreshView(ThemeSurfaceView.this);
            }
        };
    }
    // endregion

    // region read xml
    private @NotNull Attributes readAttributes(
        @NotNull Context context,
        @Nullable AttributeSet attrs,
        int defStyleAttr
    ) {
        // Resolves values from the XML attributes, then the defStyleAttr theme default;
        // defStyleRes is 0, so no fallback style resource applies.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.ThemeSurfaceView, defStyleAttr, 0);

        // A Solid takes precedence. The Gradient is read only when readSolid returns null, so a
        // fully specified solid makes any gradient attributes ignored.
        Attributes.BackgroundColor solid = readSolid(typedArray);
        Attributes attributes = new Attributes(
            solid == null ? readGradient(typedArray) : solid,
            readCorner(typedArray),
            readStroke(typedArray),
            readRipple(typedArray)
        );
        // Every read helper has already run by this point; the TypedArray must not be touched
        // after recycling.
        typedArray.recycle();
        return attributes;
    }

    private @Nullable Attributes.Solid readSolid(@NotNull TypedArray typedArray) {
        // An absent solidType reads as 0, or NOTHING; an integer outside 0 to 6 makes
        // toSurfaceType throw from inside the constructor.
        SurfaceType surfaceType = toSurfaceType(typedArray.getInteger(StyleableAttributes.ThemeSurfaceView_solidType, 0));
        // An explicit solidLightColor overrides the default. The default is 0 for NOTHING or
        // TRANSPARENT, and otherwise the named color from the LIGHT picker state.
        @ColorInt int light = typedArray.getColor(
            StyleableAttributes.ThemeSurfaceView_solidLightColor,
            switch (surfaceType) {
                case NOTHING:
                case TRANSPARENT:
                    yield 0;
                case CARD:
                    yield themeProvider.getPickerState(ThemeMode.LIGHT).getCardColor();
                case CARD_DARK:
                    yield themeProvider.getPickerState(ThemeMode.LIGHT).getCardDarkColor();
                case GOOGLE_BUY_BUTTON:
                    yield themeProvider.getPickerState(ThemeMode.LIGHT).getGoogleBuyButtonColor();
                case TOOLBAR:
                    yield themeProvider.getPickerState(ThemeMode.LIGHT).getToolbarColor();
                case WINDOW:
                    yield themeProvider.getPickerState(ThemeMode.LIGHT).getWindowColor();
                default:
                    throw new NoWhenBranchException();
            }
        );
        // Same resolution as the light color, using solidDarkColor and the DARK picker state.
        @ColorInt int dark = typedArray.getColor(
            StyleableAttributes.ThemeSurfaceView_solidDarkColor,
            switch (surfaceType) {
                case NOTHING:
                case TRANSPARENT:
                    yield 0;
                case CARD:
                    yield themeProvider.getPickerState(ThemeMode.DARK).getCardColor();
                case CARD_DARK:
                    yield themeProvider.getPickerState(ThemeMode.DARK).getCardDarkColor();
                case GOOGLE_BUY_BUTTON:
                    yield themeProvider.getPickerState(ThemeMode.DARK).getGoogleBuyButtonColor();
                case TOOLBAR:
                    yield themeProvider.getPickerState(ThemeMode.DARK).getToolbarColor();
                case WINDOW:
                    yield themeProvider.getPickerState(ThemeMode.DARK).getWindowColor();
                default:
                    throw new NoWhenBranchException();
            }
        );
        // A color of 0 in either mode drops the solid, so the gradient path is used instead. For
        // example, NOTHING with only solidLightColor set gives dark = 0, which yields null.
        // TRANSPARENT with no explicit colors always yields null.
        if (light == 0 || dark == 0) {
            return null;
        }
        return new Attributes.Solid(light, dark);
    }

    private @NotNull Attributes.Gradient readGradient(@NotNull TypedArray typedArray) {
        // An absent gradientStartType also reads as NOTHING, which makes the start color come from
        // gradientStartColor.
        final SurfaceType startSurfaceType = toSurfaceType(typedArray.getInteger(
            StyleableAttributes.ThemeSurfaceView_gradientStartType,
            0
        ));
        // -1 is the "not set" marker; withAlphaPercent returns the color unchanged for any
        // negative value.
        final float startAlpha = typedArray.getFloat(
            StyleableAttributes.ThemeSurfaceView_gradientStartAlpha,
            -1f
        );
        // The same alpha applies to both the light and dark start colors.
        final int startLight = COMPANION.withAlphaPercent(
            switch (startSurfaceType) {
                // NOTHING uses one explicit color for both modes; if that attribute is absent it
                // is transparent, so with no gradient attributes at all both endpoints are
                // transparent.
                case NOTHING -> typedArray.getColor(StyleableAttributes.ThemeSurfaceView_gradientStartColor, Color.TRANSPARENT);
                case CARD -> themeProvider.getPickerState(ThemeMode.LIGHT).getCardColor();
                case CARD_DARK -> themeProvider.getPickerState(ThemeMode.LIGHT).getCardDarkColor();
                case GOOGLE_BUY_BUTTON -> themeProvider.getPickerState(ThemeMode.LIGHT).getGoogleBuyButtonColor();
                case TOOLBAR -> themeProvider.getPickerState(ThemeMode.LIGHT).getToolbarColor();
                case TRANSPARENT -> Color.TRANSPARENT;
                case WINDOW -> themeProvider.getPickerState(ThemeMode.LIGHT).getWindowColor();
                default -> throw new NoWhenBranchException();
            },
            startAlpha
        );
        final int startDark = COMPANION.withAlphaPercent(
            switch (startSurfaceType) {
                case NOTHING -> typedArray.getColor(StyleableAttributes.ThemeSurfaceView_gradientStartColor, Color.TRANSPARENT);
                case CARD -> themeProvider.getPickerState(ThemeMode.DARK).getCardColor();
                case CARD_DARK -> themeProvider.getPickerState(ThemeMode.DARK).getCardDarkColor();
                case GOOGLE_BUY_BUTTON -> themeProvider.getPickerState(ThemeMode.DARK).getGoogleBuyButtonColor();
                case TOOLBAR -> themeProvider.getPickerState(ThemeMode.DARK).getToolbarColor();
                case TRANSPARENT -> Color.TRANSPARENT;
                case WINDOW -> themeProvider.getPickerState(ThemeMode.DARK).getWindowColor();
                default -> throw new NoWhenBranchException();
            },
            startAlpha
        );
        // The end color follows the same rules as the start, using the gradientEnd attributes.
        final SurfaceType endSurfaceType = toSurfaceType(typedArray.getInteger(
            StyleableAttributes.ThemeSurfaceView_gradientEndType,
            0
        ));
        final float endAlpha = typedArray.getFloat(
            StyleableAttributes.ThemeSurfaceView_gradientEndAlpha,
            -1f
        );
        final int endLight = COMPANION.withAlphaPercent(
            switch (endSurfaceType) {
                case NOTHING -> typedArray.getColor(StyleableAttributes.ThemeSurfaceView_gradientEndColor, Color.TRANSPARENT);
                case CARD -> themeProvider.getPickerState(ThemeMode.LIGHT).getCardColor();
                case CARD_DARK -> themeProvider.getPickerState(ThemeMode.LIGHT).getCardDarkColor();
                case GOOGLE_BUY_BUTTON -> themeProvider.getPickerState(ThemeMode.LIGHT).getGoogleBuyButtonColor();
                case TOOLBAR -> themeProvider.getPickerState(ThemeMode.LIGHT).getToolbarColor();
                case TRANSPARENT -> Color.TRANSPARENT;
                case WINDOW -> themeProvider.getPickerState(ThemeMode.LIGHT).getWindowColor();
                default -> throw new NoWhenBranchException();
            },
            endAlpha
        );
        final int endDark = COMPANION.withAlphaPercent(
            switch (endSurfaceType) {
                case NOTHING -> typedArray.getColor(StyleableAttributes.ThemeSurfaceView_gradientEndColor, Color.TRANSPARENT);
                case CARD -> themeProvider.getPickerState(ThemeMode.DARK).getCardColor();
                case CARD_DARK -> themeProvider.getPickerState(ThemeMode.DARK).getCardDarkColor();
                case GOOGLE_BUY_BUTTON -> themeProvider.getPickerState(ThemeMode.DARK).getGoogleBuyButtonColor();
                case TOOLBAR -> themeProvider.getPickerState(ThemeMode.DARK).getToolbarColor();
                case TRANSPARENT -> Color.TRANSPARENT;
                case WINDOW -> themeProvider.getPickerState(ThemeMode.DARK).getWindowColor();
                default -> throw new NoWhenBranchException();
            },
            endAlpha
        );
        // Values 2 to 8 step around the compass clockwise from TR_BL. An absent value, 0, 1 or any
        // unknown integer falls to TOP_BOTTOM.
        final GradientDrawable.Orientation gradientOrientation = switch (
            typedArray.getInteger(
                StyleableAttributes.ThemeSurfaceView_gradientOrientation,
                0
            )
        ) {
            case 2 -> GradientDrawable.Orientation.TR_BL;
            case 3 -> GradientDrawable.Orientation.RIGHT_LEFT;
            case 4 -> GradientDrawable.Orientation.BR_TL;
            case 5 -> GradientDrawable.Orientation.BOTTOM_TOP;
            case 6 -> GradientDrawable.Orientation.BL_TR;
            case 7 -> GradientDrawable.Orientation.LEFT_RIGHT;
            case 8 -> GradientDrawable.Orientation.TL_BR;
            default -> GradientDrawable.Orientation.TOP_BOTTOM;
        };
        return new Attributes.Gradient(
            startLight,
            startDark,
            endLight,
            endDark,
            gradientOrientation
        );
    }

    private @Nullable Attributes.Corner readCorner(@NotNull TypedArray typedArray) {
        // Float.MIN_VALUE means no shared radius was set, so the per-corner values are used.
        float corner = typedArray.getDimension(
            StyleableAttributes.ThemeSurfaceView_corner,
            Float.MIN_VALUE
        );
        // Only an unset shared radius reaches the per-corner reads. A shared radius, even an
        // explicit 0, is used for all four corners as is.
        if (corner == Float.MIN_VALUE) {
            Attributes.Corner corners = new Attributes.Corner(
                typedArray.getDimension(
                    StyleableAttributes.ThemeSurfaceView_cornerTopLeft,
                    0f
                ),
                typedArray.getDimension(
                    StyleableAttributes.ThemeSurfaceView_cornerTopRight,
                    0f
                ),
                typedArray.getDimension(
                    StyleableAttributes.ThemeSurfaceView_cornerBottomLeft,
                    0f
                ),
                typedArray.getDimension(
                    StyleableAttributes.ThemeSurfaceView_cornerBottomRight,
                    0f
                )
            );
            // All four per-corner values at zero means no rounding, so null lets createBackground
            // skip setCornerRadii.
            if (corners.equals(new Attributes.Corner(0f, 0f, 0f, 0f))) {
                return null;
            }
            return corners;
        }
        return new Attributes.Corner(
            corner,
            corner,
            corner,
            corner
        );
    }

    private @Nullable Attributes.Stroke readStroke(@NotNull TypedArray typedArray) {
        // Each mode's color falls back first to the shared strokeColor and then to transparent.
        // For example, setting only strokeColor gives the same border in both modes.
        @ColorInt int light = typedArray.getColor(
            StyleableAttributes.ThemeSurfaceView_strokeLightColor,
            typedArray.getColor(
                StyleableAttributes.ThemeSurfaceView_strokeColor,
                Color.TRANSPARENT
            )
        );
        @ColorInt int dark = typedArray.getColor(
            StyleableAttributes.ThemeSurfaceView_strokeDarkColor,
            typedArray.getColor(
                StyleableAttributes.ThemeSurfaceView_strokeColor,
                Color.TRANSPARENT
            )
        );
        // A stroke with one transparent mode is kept, so the border then shows in only one theme.
        if (light == Color.TRANSPARENT && dark == Color.TRANSPARENT) {
            return null;
        }
        float width = typedArray.getDimension(
            StyleableAttributes.ThemeSurfaceView_strokeWidth,
            0f
        );
        // With a visible color but no positive width, no stroke is drawn.
        if (width <= 0f) {
            return null;
        }
        return new Attributes.Stroke(
            light,
            dark,
            width
        );
    }

    private @Nullable Attributes.Ripple readRipple(@NotNull TypedArray typedArray) {
        // Ripple colors have no shared fallback attribute; each mode is read on its own.
        @ColorInt int light = typedArray.getColor(
            StyleableAttributes.ThemeSurfaceView_rippleLightColor,
            Color.TRANSPARENT
        );
        @ColorInt int dark = typedArray.getColor(
            StyleableAttributes.ThemeSurfaceView_rippleDarkColor,
            Color.TRANSPARENT
        );
        // One transparent mode still yields a Ripple, so in that mode a transparent ripple color
        // is used.
        if (light == Color.TRANSPARENT && dark == Color.TRANSPARENT) {
            return null;
        }

        return new Attributes.Ripple(
            light,
            dark
        );
    }

    /**
     * Maps the XML integer to a surface type; solid and both gradient endpoints share this table.
     */
    private @NotNull SurfaceType toSurfaceType(int colorTypeInt) {
        return switch (colorTypeInt) {
            case 0 -> SurfaceType.NOTHING;
            case 1 -> SurfaceType.CARD;
            case 2 -> SurfaceType.CARD_DARK;
            case 3 -> SurfaceType.GOOGLE_BUY_BUTTON;
            case 4 -> SurfaceType.TOOLBAR;
            case 5 -> SurfaceType.TRANSPARENT;
            case 6 -> SurfaceType.WINDOW;
            // Failing here aborts view construction, so a layout with an unknown type cannot
            // inflate.
            default -> throw new IllegalStateException(
                "Unknown color type int: " + colorTypeInt
            );
        };
    }
    // endregion

    // region display
    private void applyCurrentTheme() {
        // Both the edit-mode path in the constructor and the theme listener redraw through here.
        setViewBackground(themeProvider.getCurrentPickerState());
    }

    @SuppressLint("ObsoleteSdkInt")
    private void setViewBackground(@NotNull PickerState pickerState) {
        // Replaces any previous background with a freshly built drawable each time.
        setBackground(createBackground(pickerState));
    }

    private Drawable createBackground(@NotNull PickerState pickerState) {
        // Every branch below reads only attributes and the given picker state; nothing is cached
        // between calls.
        @NotNull Attributes.BackgroundColor backgroundColor = attributes.getBackgroundColor();
        GradientDrawable background;
        if (backgroundColor instanceof Attributes.Gradient gradient) {
            // isDark picks both endpoint colors together, so a gradient never mixes light and dark
            // colors.
            background = new GradientDrawable(
                gradient.getOrientation(),
                new int[]{
                    pickerState.isDark() ? gradient.getStartDarkColor() : gradient.getStartLightColor(),
                    pickerState.isDark() ? gradient.getEndDarkColor() : gradient.getEndLightColor(),
                }
            );
        } else if (backgroundColor instanceof Attributes.Solid solid) {
            // A GradientDrawable is used even for a solid fill so the same corner and stroke calls
            // apply to both branches.
            background = new GradientDrawable();
            background.setColor(
                pickerState.isDark() ? solid.getDarkColor() : solid.getLightColor()
            );
        } else {
            throw new NoWhenBranchException();
        }
        Attributes.Corner corner = attributes.getCorner();
        if (corner != null) {
            background.setCornerRadii(corner.getRadii());
        }
        Attributes.Stroke stroke = attributes.getStroke();
        if (stroke != null) {
            // The width is truncated toward zero by the int cast; readStroke has already excluded
            // widths of 0 or less.
            background.setStroke(
                (int) stroke.getWidth(),
                pickerState.isDark() ? stroke.getDarkColor() : stroke.getLightColor()
            );
        }
        Attributes.Ripple ripple = attributes.getRipple();
        // Without a Ripple, or below API level 21, the plain background is returned and touches
        // show no ripple.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ripple != null) {
            Attributes.Corner corners = attributes.getCorner();

            // The mask reuses the background's radii, so the ripple is clipped to the same rounded
            // outline.
            final RectShape rippleMask = corners == null
                ? new RectShape()
                : new RoundRectShape(corners.getRadii(), null, null);
            // Ripple colors are chosen from the theme mode. A picker state whose mode is SYSTEM
            // picks the color from isDark(). Solid, gradient and stroke colors only use isDark().
            final ColorStateList rippleColor = ColorStateList.valueOf(
                switch (pickerState.getThemeMode()) {
                    case LIGHT -> ripple.getLightColor();
                    case DARK -> ripple.getDarkColor();
                    case SYSTEM -> pickerState.isDark() ? ripple.getDarkColor() : ripple.getLightColor();
                    default -> throw new NoWhenBranchException();
                }
            );
            ShapeDrawable mask = new ShapeDrawable(rippleMask);
            // The ripple wraps the background as its content layer and draws only inside the mask.
            return new RippleDrawable(
                rippleColor,
                background,
                mask
            );
        } else {
            return background;
        }
    }
    // endregion

    // region refresh view
    private static void refreshView(@NotNull ThemeSurfaceView view) {
        // Static helper used by the listener so the redraw goes through one entry point.
        view.applyCurrentTheme();
    }
    // endregion

    // region utils
    public static final class Companion {

        /**
         * Private so COMPANION stays the only instance created in this file.
         */
        private Companion() {
        }

        /**
         * Applies an alpha fraction to a color. Values above 1 throw, negative values return the
         * color unchanged, and 0 through 1 are passed to ColorUtils2.AlphaBlender.
         */
        private @ColorInt int
        withAlphaPercent(
            @ColorInt final int color,
            final float colorSetAlphaPercent
        ) {
            // Written as a negated <= so NaN also fails the check and throws, because every
            // comparison with NaN is false. For example, 1.5 throws, while 1.0 and -1 pass.
            if (!(colorSetAlphaPercent <= 1f)) {
                throw new IllegalStateException(
                    "colorSetAlphaPercent must be a percent <= 1. Here it's: " +
                        colorSetAlphaPercent
                );
            }
            // A negative percent keeps the color unchanged.
            if (colorSetAlphaPercent < 0f) {
                return color;
            }
            // Only reached for percents from 0 through 1, for example 0.5 for a half-alpha color.
            return ColorUtils2.AlphaBlender.applyAlphaPercent(
                color,
                colorSetAlphaPercent
            );
        }
    }
    // endregion

}
