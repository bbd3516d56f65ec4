/*
 * Builds a LinearLayout background from XML attributes and repaints it for the light or dark
 * theme. At construction the view creates its theme provider first. It then reads the styled
 * attributes once into an immutable Attributes snapshot, because resolving a named color type
 * through getColorOf already queries that provider. On each theme-change callback, or right away
 * in the layout editor, createBackground turns the snapshot and the current picker state into a
 * GradientDrawable with optional corners and stroke. When a ripple is set, on Lollipop or later,
 * that drawable is wrapped in a RippleDrawable with a matching mask. Window attach and detach
 * calls are forwarded to the provider.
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
import android.widget.LinearLayout;

import defpackage.ColorUtils2;
import defpackage.ContextThemeProvider;
import defpackage.DefaultThemeProvider;
import defpackage.NoWhenBranchException;
import defpackage.PickerState;
import defpackage.StyleableAttributes;
import defpackage.ThemeChangeListener;
import defpackage.ThemeMode;
import defpackage.ThemeProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link android.widget.LinearLayout} whose background follows the light or dark colors given by its theme
 * provider.
 */
public final class ThemeLinearLayout extends LinearLayout {

    /**
     * Immutable snapshot of the parsed XML attributes, built once in readAttributes and read by
     * createBackground on every repaint. Each nested value keeps separate light and dark colors,
     * so a theme switch needs no attribute re-read, and value-based equals and hashCode make two
     * snapshots with the same settings compare equal.
     */
    private static final class Attributes {

        /**
         * Closed set of background kinds: createBackground handles only Solid and Gradient and
         * throws NoWhenBranchException for anything else, so the private constructor keeps
         * subclasses inside this class.
         */
        public abstract static class BackgroundColor {
            private BackgroundColor() {

            }

            /**
             * One flat color per theme; readSolid builds it only when both colors are non-zero.
             */
            public static final class Solid extends BackgroundColor {
                private final int themeLightColor;
                private final int themeDarkColor;

                public Solid(int themeLightColor, int themeDarkColor) {
                    this.themeLightColor = themeLightColor;
                    this.themeDarkColor = themeDarkColor;
                }

                public int getThemeLightColor() {
                    return themeLightColor;
                }

                public int getThemeDarkColor() {
                    return themeDarkColor;
                }

                @Override
                public boolean equals(Object other) {
                    if (this == other)
                        return true;
                    if (!(other instanceof ThemeLinearLayout.Attributes.BackgroundColor.Solid))
                        return false;
                    Solid solid = (Solid) other;
                    if (this.themeLightColor != solid.themeLightColor)
                        return false;
                    if (this.themeDarkColor != solid.themeDarkColor)
                        return false;
                    return true;
                }

                /**
                 * Standard 31-multiplier combination consistent with equals; for example light 1
                 * and dark 2 give 1 * 31 + 2 = 33.
                 */
                @Override
                public int hashCode() {
                    return (this.themeLightColor * 31) + this.themeDarkColor;
                }

                @Override
                public String toString() {
                    return "Solid(themeLightColor=" + this.themeLightColor + ", themeDarkColor=" + this.themeDarkColor + ')';
                }
            }

            /**
             * Two-stop gradient with separate start and end colors per theme; createBackground
             * picks the light pair or the dark pair from PickerState.isDark().
             */
            public static final class Gradient extends BackgroundColor {
                private final int startThemeLightColor;
                private final int startThemeDarkColor;
                private final int endThemeLightColor;
                private final int endThemeDarkColor;
                private final GradientDrawable.Orientation orientation;

                public Gradient(int startThemeLightColor, int startThemeDarkColor, int endThemeLightColor, int endThemeDarkColor, GradientDrawable.Orientation orientation) {
                    this.startThemeLightColor = startThemeLightColor;
                    this.startThemeDarkColor = startThemeDarkColor;
                    this.endThemeLightColor = endThemeLightColor;
                    this.endThemeDarkColor = endThemeDarkColor;
                    this.orientation = orientation;
                }

                public int getStartThemeLightColor() {
                    return startThemeLightColor;
                }

                public int getStartThemeDarkColor() {
                    return startThemeDarkColor;
                }

                public int getEndThemeLightColor() {
                    return endThemeLightColor;
                }

                public int getEndThemeDarkColor() {
                    return endThemeDarkColor;
                }

                public GradientDrawable.Orientation getOrientation() {
                    return orientation;
                }

                @Override
                public boolean equals(Object other) {
                    if (this == other)
                        return true;
                    if (!(other instanceof ThemeLinearLayout.Attributes.BackgroundColor.Gradient))
                        return false;
                    Gradient gradient = (Gradient) other;
                    if (this.startThemeLightColor != gradient.startThemeLightColor)
                        return false;
                    if (this.startThemeDarkColor != gradient.startThemeDarkColor)
                        return false;
                    if (this.endThemeLightColor != gradient.endThemeLightColor)
                        return false;
                    if (this.endThemeDarkColor != gradient.endThemeDarkColor)
                        return false;
                    if (this.orientation != gradient.orientation)
                        return false;
                    return true;
                }

                /**
                 * orientation is dereferenced here, so it must not be null; readGradient always
                 * supplies one.
                 */
                @Override
                public int hashCode() {
                    return (((((((this.startThemeLightColor * 31) + this.startThemeDarkColor) * 31) + this.endThemeLightColor) * 31) + this.endThemeDarkColor) * 31)
                            + this.orientation.hashCode();
                }

                @Override
                public String toString() {
                    return "Gradient(startThemeLightColor=" + this.startThemeLightColor + ", startThemeDarkColor=" + this.startThemeDarkColor + ", endThemeLightColor=" + this.endThemeLightColor + ", endThemeDarkColor=" + this.endThemeDarkColor + ", orientation=" + this.orientation + ')';
                }
            }
        }

        /**
         * Per-corner radii in pixels. The constructor takes top-left, top-right, bottom-left,
         * bottom-right, but the radii array follows the clockwise x/y pair order that
         * GradientDrawable.setCornerRadii and RoundRectShape expect.
         */
        public static final class Corner {
            private final float topLeftPx;
            private final float topRightPx;
            private final float bottomLeftPx;
            private final float bottomRightPx;
            private final float[] radii;

            public Corner(float topLeftPx, float topRightPx, float bottomLeftPx, float bottomRightPx) {
                this.topLeftPx = topLeftPx;
                this.topRightPx = topRightPx;
                this.bottomLeftPx = bottomLeftPx;
                this.bottomRightPx = bottomRightPx;
                // The pairs run top-left, top-right, bottom-right, bottom-left, so Corner(1, 2, 3,
                // 4) yields {1, 1, 2, 2, 4, 4, 3, 3}, with the two bottom corners swapped relative
                // to the parameter order.
                this.radii = new float[]{
                        topLeftPx,
                        topLeftPx, // Top left radius is on two arrays values.
                        topRightPx,
                        topRightPx, // Top right radius is on two arrays values.
                        bottomRightPx,
                        bottomRightPx, // Bottom right radius is on two arrays values.
                        bottomLeftPx,
                        bottomLeftPx // Bottom left radius is on two arrays values.
                };
            }

            /**
             * Returns the same array instance on every call, and createBackground hands it to both
             * the gradient and the ripple mask shape, so callers must not modify it.
             */
            public float[] getRadii() {
                return radii;
            }

            /**
             * Float.floatToIntBits keeps hashing in line with the Float.compare checks in equals,
             * which treat 0.0 and -0.0 as different and NaN as equal to itself; the radii array is
             * left out because it follows from the four fields.
             */
            public int hashCode() {
                return (((((Float.floatToIntBits(this.topLeftPx) * 31)
                        + Float.floatToIntBits(this.topRightPx)) * 31)
                        + Float.floatToIntBits(this.bottomLeftPx)) * 31)
                        + Float.floatToIntBits(this.bottomRightPx);
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ThemeLinearLayout.Attributes.Corner)) {
                    return false;
                } else {
                    Corner corner = (Corner) other;
                    if (Float.compare(this.topLeftPx, corner.topLeftPx) != 0) {
                        return false;
                    } else if (Float.compare(this.topRightPx, corner.topRightPx) != 0) {
                        return false;
                    } else if (Float.compare(this.bottomLeftPx, corner.bottomLeftPx) != 0) {
                        return false;
                    } else {
                        return Float.compare(this.bottomRightPx, corner.bottomRightPx) == 0;
                    }
                }
            }

            public String toString() {
                return "Corner(topLeftPx=" + this.topLeftPx + ", topRightPx=" + this.topRightPx + ", "
                        + "bottomLeftPx=" + this.bottomLeftPx + ", bottomRightPx=" + this.bottomRightPx + ')';
            }
        }

        /**
         * Border color per theme and width in pixels; readStroke keeps it only with a positive
         * width and at least one non-zero color, so one of the two colors may still be 0.
         */
        public static final class Stroke {
            private final int themeLightColor;
            private final int themeDarkColor;
            private final float widthPx;

            public Stroke(int themeLightColor, int themeDarkColor, float widthPx) {
                this.themeLightColor = themeLightColor;
                this.themeDarkColor = themeDarkColor;
                this.widthPx = widthPx;
            }

            public int getThemeLightColor() {
                return themeLightColor;
            }

            public int getThemeDarkColor() {
                return themeDarkColor;
            }

            public float getWidthPx() {
                return widthPx;
            }

            public int hashCode() {
                return (((this.themeLightColor * 31) + this.themeDarkColor) * 31) + Float.floatToIntBits(this.widthPx);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ThemeLinearLayout.Attributes.Stroke)) {
                    return false;
                } else {
                    Stroke stroke = (Stroke) other;
                    if (this.themeLightColor != stroke.themeLightColor) {
                        return false;
                    } else if (this.themeDarkColor != stroke.themeDarkColor) {
                        return false;
                    } else {
                        return Float.compare(this.widthPx, stroke.widthPx) == 0;
                    }
                }
            }

            public String toString() {
                return "Stroke(themeLightColor=" + this.themeLightColor + ", themeDarkColor=" + this.themeDarkColor + ", widthPx=" + this.widthPx + ')';
            }
        }

        /**
         * Ripple color per theme; unlike the other colors it is chosen by the picker state's
         * ThemeMode rather than by isDark().
         */
        public static final class Ripple {
            private final int themeLightColor;
            private final int themeDarkColor;

            public Ripple(int themeLightColor, int themeDarkColor) {
                this.themeLightColor = themeLightColor;
                this.themeDarkColor = themeDarkColor;
            }

            public int getThemeLightColor() {
                return themeLightColor;
            }

            public int getThemeDarkColor() {
                return themeDarkColor;
            }

            public int hashCode() {
                return (this.themeLightColor * 31) + this.themeDarkColor;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ThemeLinearLayout.Attributes.Ripple)) {
                    return false;
                } else {
                    Ripple ripple = (Ripple) other;
                    if (this.themeLightColor != ripple.themeLightColor) {
                        return false;
                    } else {
                        return this.themeDarkColor == ripple.themeDarkColor;
                    }
                }
            }

            public String toString() {
                return "Ripple(themeLightColor=" + this.themeLightColor + ", themeDarkColor=" + this.themeDarkColor + ')';
            }
        }

        /**
         * backgroundColor is never null when built by readAttributes, because readGradient always
         * returns a value; the other three are null when their attributes are absent, and
         * createBackground then skips them.
         */
        private final BackgroundColor backgroundColor;
        private final Stroke stroke;
        private final Corner corner;
        private final Ripple ripple;

        public Attributes(BackgroundColor backgroundColor, Stroke stroke, Corner corner, Ripple ripple) {
            this.backgroundColor = backgroundColor;
            this.stroke = stroke;
            this.corner = corner;
            this.ripple = ripple;
        }

        public BackgroundColor getBackgroundColor() {
            return backgroundColor;
        }

        public Corner getCorner() {
            return corner;
        }

        public Ripple getRipple() {
            return ripple;
        }

        public Stroke getStroke() {
            return stroke;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Attributes)) return false;
            Attributes attributes = (Attributes) other;
            // Intrinsics.areEqual compares null-safely, so two snapshots that both lack a stroke,
            // corner or ripple still compare equal.
            if (!Intrinsics.areEqual(this.backgroundColor, attributes.backgroundColor)) return false;
            if (!Intrinsics.areEqual(this.stroke, attributes.stroke)) return false;
            if (!Intrinsics.areEqual(this.corner, attributes.corner)) return false;
            if (!Intrinsics.areEqual(this.ripple, attributes.ripple)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // backgroundColor is dereferenced without a null check, relying on readAttributes
            // always filling it; the nullable parts hash to 0 when absent.
            int result = backgroundColor.hashCode();
            result = result * 31 + (this.stroke != null ? this.stroke.hashCode() : 0);
            result = result * 31 + (this.corner != null ? this.corner.hashCode() : 0);
            result = result * 31 + (this.ripple != null ? this.ripple.hashCode() : 0);
            return result;
        }

        public String toString() {
            return "Attributes(backgroundColor=" + this.backgroundColor + ", stroke=" + this.stroke
                    + ", corner=" + this.corner + ", ripple=" + this.ripple + ')';
        }
    }

    /**
     * Named color sources selectable by an XML integer: colorTypeOf maps 0 to 5 onto these in
     * declaration order, and getColorOf resolves them against the theme provider, with NOTHING and
     * TRANSPARENT both resolving to 0.
     */
    private enum ColorType {
        NOTHING,
        CARD,
        GOOGLE_BUY_BUTTON,
        TOOLBAR,
        TRANSPARENT,
        WINDOW;
    }

    /**
     * Holds the alpha helper that readGradient reaches through the static companion instance.
     */
    public static final class Companion {
        private Companion() {
            // Private constructor.
        }

        /**
         * A negative alpha means no alpha attribute was given (readGradient's default is -1), so
         * the color comes back unchanged. Values from 0 to 1 go through ColorUtils2, and anything
         * above 1 throws, as does NaN because the check is negated. For example -1 keeps the
         * color, 0.5 blends it and 1.5 throws.
         */
        private int withAlpha(int colorInt, float alphaPercent) {
            if (!(alphaPercent <= 1f)) {
                throw new IllegalStateException("colorSetAlphaPercent must be a percent <= 1. Here it's: " + alphaPercent);
            } else if (alphaPercent < .0f) {
                return colorInt;
            } else {
                return ColorUtils2.AlphaBlender.withAlpha(colorInt, alphaPercent);
            }
        }
    }

    public static final Companion companion = new Companion();

    /**
     * Supplies picker states for a theme mode, both while the attributes are read and on every
     * repaint.
     */
    private final ThemeProvider themeProvider;
    /**
     * Parsed once at construction; a theme change only re-runs createBackground on this snapshot
     * and never re-reads the attributes.
     */
    private final Attributes attributes;

    public ThemeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order is required: createThemeProvider must run before readAttributes, because readSolid
     * and readGradient call getColorOf, which queries themeProvider, so swapping the two lines
     * would dereference a null provider.
     */
    public ThemeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.themeProvider = this.createThemeProvider();
        this.attributes = this.readAttributes(context, attrs, defStyleAttr);
        // Clipping to the outline lets the background's rounded shape bound the children on
        // Lollipop and later; earlier versions draw children unclipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setClipToOutline(true);
        }
        // In the layout editor the background is painted right away; at run time it is set only
        // when the listener from createListener reports a theme change.
        if (this.isInEditMode()) {
            this.applyThemeBackground();
        }
    }

    /**
     * Repaints from the system picker state, so the result follows whatever mode the provider
     * reports for SYSTEM at the time of the call.
     */
    private final void applyThemeBackground() {
        setViewBackground(this.themeProvider.getSystemPickerState());
    }

    @SuppressLint({"ObsoleteSdkInt"})
    private final void setViewBackground(PickerState pickerState) {
        // A new drawable is built on every call, so the previous background is replaced rather
        // than updated.
        this.setBackground(this.createBackground(pickerState));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Forwarded after the superclass call; the editor provider from createThemeProvider does
        // nothing here or on detach.
        this.themeProvider.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.themeProvider.onDetachedFromWindow();
    }

    /**
     * At run time a DefaultThemeProvider receives the change listener and ThemeManager's lifecycle
     * host. In the editor an anonymous provider builds a new ContextThemeProvider on every request
     * and has no-op lifecycle hooks, so no listener is registered there.
     */
    private final ThemeProvider createThemeProvider() {
        // In the layout editor, themes are resolved directly from the context.
        return !this.isInEditMode() ? new DefaultThemeProvider(this.createListener(), ThemeManager.Companion.getLifecycleHost())
                : new ThemeProvider() {

                    @Override
                    public PickerState getPickerState(ThemeMode themeSelection) {
                        Context context = ThemeLinearLayout.this.getContext();
                        return (new ContextThemeProvider(context)).getPickerState(themeSelection);
                    }

                    @Override
                    public PickerState getSystemPickerState() {
                        return this.getPickerState(ThemeMode.SYSTEM);
                    }

                    @Override
                    public void onAttachedToWindow() {
                    }

                    @Override
                    public void onDetachedFromWindow() {
                    }
                };
    }

    /**
     * The listener carries no mode of its own: each callback repaints from whatever
     * getSystemPickerState returns at that moment.
     */
    private final ThemeChangeListener createListener() {
        return new ThemeChangeListener() {
            @Override
            public void onThemeChanged() {
                ThemeLinearLayout.this.applyThemeBackground();
            }
        };
    }

    /**
     * The base shape is built first, then corners and stroke are set on that same
     * GradientDrawable, and last it is wrapped in a ripple when one is configured. For example, a
     * Solid with light 0xFFFFFFFF and dark 0xFF000000 and a dark picker state gives a black
     * GradientDrawable, returned as is when no ripple applies.
     */
    private final Drawable createBackground(PickerState pickerState) {
        GradientDrawable baseDrawable;
        Attributes.BackgroundColor backgroundColor = this.attributes.getBackgroundColor();
        if (backgroundColor instanceof Attributes.BackgroundColor.Gradient) {
            Attributes.BackgroundColor.Gradient gradient = (Attributes.BackgroundColor.Gradient) backgroundColor;
            // The gradient gets exactly two stops, start then end, both taken from the same theme
            // side.
            baseDrawable = new GradientDrawable(gradient.getOrientation(), new int[]{
                    pickerState.isDark() ? gradient.getStartThemeDarkColor() : gradient.getStartThemeLightColor(),
                    pickerState.isDark() ? gradient.getEndThemeDarkColor() : gradient.getEndThemeLightColor()
            });
        } else {
            // Any other BackgroundColor subtype is rejected, because no drawable can be built for
            // it.
            if (!(backgroundColor instanceof Attributes.BackgroundColor.Solid)) {
                throw new NoWhenBranchException();
            }
            baseDrawable = new GradientDrawable();
            int colorInt = pickerState.isDark() ? ((Attributes.BackgroundColor.Solid) backgroundColor).getThemeDarkColor()
                    : ((Attributes.BackgroundColor.Solid) backgroundColor).getThemeLightColor();
            baseDrawable.setColor(colorInt);
        }
        Attributes.Corner corner = this.attributes.getCorner();
        if (corner != null) {
            // Without a corner the drawable keeps GradientDrawable's default square corners.
            baseDrawable.setCornerRadii(corner.getRadii());
        }

        Attributes.Stroke stroke = this.attributes.getStroke();
        if (stroke != null) {
            // The width is truncated to whole pixels, so 2.7px draws as 2px, and a width under
            // 1px, though kept by readStroke, becomes 0.
            baseDrawable.setStroke(
                    (int) stroke.getWidthPx(),
                    pickerState.isDark() ? stroke.getThemeDarkColor() : stroke.getThemeLightColor());
        }

        Attributes.Ripple ripple = this.attributes.getRipple();
        // RippleDrawable needs Lollipop, so on older versions the plain base drawable is returned
        // and any ripple attribute is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ripple != null) {
            ColorStateList color;
            RectShape shape;
            ShapeDrawable maskDrawable;
            Attributes.Corner corner2 = this.attributes.getCorner();
            // The mask reuses the base drawable's corner radii, so the ripple stays inside the
            // rounded corners; without corners a full rectangle is used.
            if (corner2 != null) {
                shape = new RoundRectShape(corner2.getRadii(), null, null);
            } else {
                shape = new RectShape();
            }

            // This switch reads the explicit ThemeMode instead of isDark(). A picker state whose
            // mode is SYSTEM throws IllegalStateException, so a ripple needs a state already
            // resolved to LIGHT or DARK.
            ThemeMode themeSelection = pickerState.getThemeMode();
            int colorInt;
            switch (themeSelection) {
                case LIGHT:
                    colorInt = ripple.getThemeLightColor();
                    break;
                case DARK:
                    colorInt = ripple.getThemeDarkColor();
                    break;
                case SYSTEM:
                    throw new IllegalStateException();
                default:
                    throw new NoWhenBranchException();
            }
            color = ColorStateList.valueOf(colorInt);
            maskDrawable = new ShapeDrawable(shape);
            // The base drawable becomes the ripple's content, so the background and stroke still
            // draw beneath the ripple effect.
            return new RippleDrawable(color, baseDrawable, maskDrawable);
        }
        return baseDrawable;
    }

    /**
     * Solid is tried first and gradient is the fallback, so a layout that sets both solid colors
     * never gets a gradient. The TypedArray is recycled only after all the readers have run, since
     * each one reads from it.
     */
    private final Attributes readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray attributes = context.obtainStyledAttributes(
                attrs, StyleableAttributes.ThemeLinearLayout, defStyleAttr, 0);
        Attributes.BackgroundColor backgroundType = this.readSolid(attributes);
        if (backgroundType == null) {
            backgroundType = this.readGradient(attributes);
        }
        Attributes attributes2 = new Attributes(
                backgroundType,
                this.readStroke(attributes),
                this.readCorner(attributes),
                this.readRipple(attributes));
        attributes.recycle();
        return attributes2;
    }

    /**
     * Each explicit color attribute overrides, per theme, the color resolved from the color type.
     * Returns null when either result is 0: with no attributes, with NOTHING or TRANSPARENT and no
     * explicit colors, or with one side given explicitly and no color type for the other.
     * readAttributes then falls back to a gradient, and an explicit fully transparent color also
     * counts as 0.
     */
    private final Attributes.BackgroundColor.Solid readSolid(TypedArray attributes) {
        Attributes.BackgroundColor.Solid solid;
        ColorType colorType = this.colorTypeOf(attributes.getInteger(
                StyleableAttributes.SolidColorType, 0));
        int lightColor = attributes.getColor(
                StyleableAttributes.SolidLightColor,
                this.getColorOf(colorType, ThemeMode.LIGHT));
        int darkColor = attributes.getColor(
                StyleableAttributes.SolidDarkColor,
                this.getColorOf(colorType, ThemeMode.DARK));
        if (lightColor != 0 && darkColor != 0) {
            solid = new Attributes.BackgroundColor.Solid(lightColor, darkColor);
        } else {
            solid = null;
        }
        return solid;
    }

    /**
     * Maps the XML integer onto ColorType in declaration order, so 3 gives TOOLBAR; any value
     * outside 0 to 5 throws IllegalStateException instead of falling back.
     */
    private ColorType colorTypeOf(int intValue) {
        ColorType colorType;
        switch (intValue) {
            case 0:
                colorType = ColorType.NOTHING;
                break;
            case 1:
                colorType = ColorType.CARD;
                break;
            case 2:
                colorType = ColorType.GOOGLE_BUY_BUTTON;
                break;
            case 3:
                colorType = ColorType.TOOLBAR;
                break;
            case 4:
                colorType = ColorType.TRANSPARENT;
                break;
            case 5:
                colorType = ColorType.WINDOW;
                break;
            default:
                throw new IllegalStateException("Unknown color type int: " + intValue);
        }
        return colorType;
    }

    /**
     * Always returns a Gradient, which is why readAttributes can use it as the last fallback. With
     * no gradient attributes, all four colors are 0 and both alphas -1, giving a gradient of fully
     * transparent stops.
     */
    private final Attributes.BackgroundColor.Gradient readGradient(TypedArray attributes) {
        GradientDrawable.Orientation wrapValue;
        // The explicit gradient colors are only read when no color type is set.
        ColorType colorType = this.colorTypeOf(attributes.getInteger(StyleableAttributes.GradientStartColorType, 0));
        float gradientStartAlphaDrawable = attributes.getFloat(StyleableAttributes.GradientStartAlpha, -1f);
        // With an explicit start color, light and dark share one value because both read
        // GradientStartColor; only a color type gives stops that differ by theme. The same alpha
        // is applied to both.
        int gradientThemeLightStart = companion.withAlpha(colorType == ColorType.NOTHING
                ? attributes.getColor(StyleableAttributes.GradientStartColor, 0)
                : this.getColorOf(colorType, ThemeMode.LIGHT), gradientStartAlphaDrawable);
        int gradientThemeDarkStart = companion.withAlpha(colorType == ColorType.NOTHING
                ? attributes.getColor(StyleableAttributes.GradientStartColor, 0)
                : this.getColorOf(colorType, ThemeMode.DARK), gradientStartAlphaDrawable);

        // The end stop repeats the start logic with its own color type, color and alpha
        // attributes.
        ColorType colorType2 = this.colorTypeOf(attributes.getInteger(StyleableAttributes.GradientEndColorType, 0));
        float gradientEndAlphaDrawable = attributes.getFloat(StyleableAttributes.GradientEndAlpha, -1f);
        int gradientThemeLightEnd = companion.withAlpha(colorType2 == ColorType.NOTHING
                ? attributes.getColor(StyleableAttributes.GradientEndColor, 0)
                : this.getColorOf(colorType2, ThemeMode.LIGHT), gradientEndAlphaDrawable);
        int gradientThemeDarkEnd = companion.withAlpha(colorType2 == ColorType.NOTHING
                ? attributes.getColor(StyleableAttributes.GradientEndColor, 0)
                : this.getColorOf(colorType2, ThemeMode.DARK), gradientEndAlphaDrawable);

        int orientationRaw = attributes.getInteger(StyleableAttributes.GradientOrientation, 0);
        // Values 2 to 8 pick the listed orientations, while 0, 1 and every other value fall
        // through to TOP_BOTTOM, so a missing attribute gives a top-to-bottom gradient.
        switch (orientationRaw) {
            case 2:
                wrapValue = GradientDrawable.Orientation.TR_BL;
                break;
            case 3:
                wrapValue = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 4:
                wrapValue = GradientDrawable.Orientation.BR_TL;
                break;
            case 5:
                wrapValue = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 6:
                wrapValue = GradientDrawable.Orientation.BL_TR;
                break;
            case 7:
                wrapValue = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 8:
                wrapValue = GradientDrawable.Orientation.TL_BR;
                break;
            default:
                wrapValue = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
        }

        return new Attributes.BackgroundColor.Gradient(
                gradientThemeLightStart,
                gradientThemeDarkStart,
                gradientThemeLightEnd,
                gradientThemeDarkEnd,
                wrapValue);
    }

    /**
     * Each stroke color prefers its primary attribute, then the fallback attribute, then 0.
     */
    private final Attributes.Stroke readStroke(TypedArray attributes) {
        Attributes.Stroke stroke;
        int lightColorStroke = attributes.getColor(StyleableAttributes.StrokeLightColor,
                attributes.getColor(StyleableAttributes.StrokeLightColorFallback, 0));
        int darkColorStroke = attributes.getColor(StyleableAttributes.StrokeDarkColor,
                attributes.getColor(StyleableAttributes.StrokeDarkColorFallback, 0));
        // The value read here is the stroke width in pixels, 0 when the attribute is absent.
        float radiusCornerRectangle = attributes.getDimension(StyleableAttributes.StrokeWidth, .0f);
        // A stroke needs a positive width and at least one non-zero color; for example a width of
        // 2px with only a light color gives a stroke whose dark color is 0.
        if ((lightColorStroke != 0 || darkColorStroke != 0) && radiusCornerRectangle > 0) {
            stroke = new Attributes.Stroke(lightColorStroke, darkColorStroke, radiusCornerRectangle);
        } else {
            stroke = null;
        }
        return stroke;
    }

    /**
     * A single CornerRadius takes precedence over the four per-corner attributes. Float.MIN_VALUE,
     * the smallest positive float, marks it as absent, so an explicit radius of 0 still yields a
     * non-null Corner of zeros. Four missing or zero per-corner radii yield null.
     */
    private final Attributes.Corner readCorner(TypedArray attributes) {
        float allRadiusCornerRect = attributes.getDimension(StyleableAttributes.CornerRadius, Float.MIN_VALUE);
        if (allRadiusCornerRect == Float.MIN_VALUE) {
            Attributes.Corner cornerRect = new Attributes.Corner(
                    attributes.getDimension(StyleableAttributes.CornerTopLeftRadius, 0F),
                    attributes.getDimension(StyleableAttributes.CornerTopRightRadius, 0F),
                    attributes.getDimension(StyleableAttributes.CornerBottomLeftRadius, 0F),
                    attributes.getDimension(StyleableAttributes.CornerBottomRightRadius, 0F));
            // The check uses Corner.equals, so only four exact zeros count as no corner; for
            // example (0, 0, 4, 0) is kept and rounds only the bottom-left corner.
            if (Intrinsics.areEqual(cornerRect, new Attributes.Corner(0F, 0F, 0F, 0F))) {
                return null;
            }
            return cornerRect;
        } else {
            return new Attributes.Corner(allRadiusCornerRect, allRadiusCornerRect, allRadiusCornerRect, allRadiusCornerRect);
        }
    }

    /**
     * A ripple is kept when either color is non-zero, so one theme may carry color 0.
     */
    private final Attributes.Ripple readRipple(TypedArray attributes) {
        int lightColorRipple = attributes.getColor(StyleableAttributes.RippleLightColor, 0);
        int darkColorRipple = attributes.getColor(StyleableAttributes.RippleDarkColor, 0);
        if (lightColorRipple == 0 && darkColorRipple == 0) {
            return null;
        }
        return new Attributes.Ripple(lightColorRipple, darkColorRipple);
    }

    /**
     * Resolves a named color against the provider for an explicit mode, so readSolid and
     * readGradient capture both the light and the dark value at construction, and later theme
     * changes only choose between them.
     */
    private int getColorOf(ColorType colorType, ThemeMode themeSelection) {
        switch (colorType) {
            case NOTHING:
                return 0;
            case CARD:
                return themeProvider.getPickerState(themeSelection).getCardColor();
            case GOOGLE_BUY_BUTTON:
                return themeProvider.getPickerState(themeSelection).getGoogleBuyButtonColor();
            case TOOLBAR:
                return themeProvider.getPickerState(themeSelection).getToolbarColor();
            case TRANSPARENT:
                return 0;
            case WINDOW:
                return themeProvider.getPickerState(themeSelection).getWindowColor();
        }
        // Reached only if the switch misses a constant, since every case above returns.
        throw new NoWhenBranchException();
    }
}
