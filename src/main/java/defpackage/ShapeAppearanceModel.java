/*
 * Describes the outline of a rectangle as four corner treatments, four corner sizes and four edge
 * treatments. Models are made through ShapeAppearanceBuilder: empty with defaults, copied from an
 * existing model, or resolved from theme styles. builderFromAttributes reads the shape appearance
 * and overlay style ids from a view's attributes and hands them to builderWithStyleAndCornerSize,
 * which reads corner families and sizes, with per-corner values falling back to general ones. The
 * with and transform methods build a new model from a copy and leave the receiver's fields
 * untouched. isRoundRect tells whether the shape is a plain rounded rectangle for given bounds.
 */
package defpackage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public class ShapeAppearanceModel {
    /**
     * Shared constant holding a RatioCornerSize of 0.5.
     */
    public static final CornerSizeValue HALF_CORNER_SIZE = new RatioCornerSize(0.5f);
    /**
     * Fields are package-private so the builder and the model constructors copy them directly.
     */
    CornerSizeValue bottomLeftCornerSize;
    CornerSizeValue bottomRightCornerSize;
    EdgeShape bottomEdge;
    CornerShape bottomLeftCorner;
    CornerShape bottomRightCorner;
    EdgeShape leftEdge;
    EdgeShape rightEdge;
    EdgeShape topEdge;
    CornerShape topLeftCorner;
    CornerSizeValue topLeftCornerSize;
    CornerShape topRightCorner;
    CornerSizeValue topRightCornerSize;

    /**
     * Reads one corner-size attribute. A missing value, or any type other than TypedValue
     * dimension (5) or fraction (6), yields defaultValue.
     */
    private static CornerSizeValue getCornerSize(TypedArray a, int index, CornerSizeValue defaultValue) {
        TypedValue value = a.peekValue(index);
        if (value == null) {
            return defaultValue;
        }
        if (value.type == 5) {
            // Dimensions become a fixed size in whole pixels, using the resources' display
            // metrics.
            return new FixedCornerSize(
                    TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
        } else if (value.type == 6) {
            // Fractions become a ratio with base 1, so "50%" gives 0.5.
            return new RatioCornerSize(value.getFraction(1.0f, 1.0f));
        } else {
            return defaultValue;
        }
    }

    /**
     * Starts with default corners and edges and zero fixed corner sizes, matching a new builder.
     */
    public ShapeAppearanceModel() {
        topLeftCorner = ShapeDefaults.createDefaultCorner();
        topRightCorner = ShapeDefaults.createDefaultCorner();
        bottomRightCorner = ShapeDefaults.createDefaultCorner();
        bottomLeftCorner = ShapeDefaults.createDefaultCorner();
        topLeftCornerSize = new FixedCornerSize(0);
        topRightCornerSize = new FixedCornerSize(0);
        bottomRightCornerSize = new FixedCornerSize(0);
        bottomLeftCornerSize = new FixedCornerSize(0);
        topEdge = ShapeDefaults.createDefaultEdge();
        rightEdge = ShapeDefaults.createDefaultEdge();
        bottomEdge = ShapeDefaults.createDefaultEdge();
        leftEdge = ShapeDefaults.createDefaultEdge();
    }

    public static ShapeAppearanceBuilder builder() {
        return new ShapeAppearanceBuilder();
    }

    /**
     * Uses 0 as the corner size for any corner the styles leave unset.
     */
    public static ShapeAppearanceBuilder builderWithStyle(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId) {
        return builderWithStyleAndSize(context, shapeAppearanceResId, shapeAppearanceOverlayResId, 0);
    }

    private static ShapeAppearanceBuilder builderWithStyleAndSize(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId, int defaultCornerSize) {
        return builderWithStyleAndCornerSize(context, shapeAppearanceResId, shapeAppearanceOverlayResId, new FixedCornerSize(defaultCornerSize));
    }

    private static ShapeAppearanceBuilder builderWithStyleAndCornerSize(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId, CornerSizeValue defaultCornerSize) {
        // Theme-wrapping the context makes the style's attributes resolvable; the overlay wraps on
        // top so its values take precedence.
        context = new ContextThemeWrapper(context, shapeAppearanceResId);
        // An overlay id of 0 means no overlay.
        if (shapeAppearanceOverlayResId != 0) {
            context = new ContextThemeWrapper(context, shapeAppearanceOverlayResId);
        }
        TypedArray a = context.obtainStyledAttributes(ShapeStyleable.ShapeAppearance);
        try {
            // Each per-corner family falls back to the general family, which itself defaults to 0.
            // With cornerFamily 1 and only cornerFamilyTopLeft set to 0, top-left gets 0 and the
            // other three get 1.
            int cornerFamily = a.getInt(ShapeStyleable.ShapeAppearance_cornerFamily, 0);
            int cornerFamilyTopLeft = a.getInt(ShapeStyleable.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
            int cornerFamilyTopRight = a.getInt(ShapeStyleable.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
            int cornerFamilyBottomRight = a.getInt(ShapeStyleable.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
            int cornerFamilyBottomLeft = a.getInt(ShapeStyleable.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
            // Sizes fall back per corner to cornerSize, then to defaultCornerSize. With cornerSize
            // 8dp and cornerSizeTopLeft 50%, top-left is a 0.5 ratio and the others are 8dp
            // converted to pixels.
            CornerSizeValue cornerSize = getCornerSize(a, ShapeStyleable.ShapeAppearance_cornerSize, defaultCornerSize);
            CornerSizeValue cornerSizeTopLeft = getCornerSize(a, ShapeStyleable.ShapeAppearance_cornerSizeTopLeft, cornerSize);
            CornerSizeValue cornerSizeTopRight = getCornerSize(a, ShapeStyleable.ShapeAppearance_cornerSizeTopRight, cornerSize);
            CornerSizeValue cornerSizeBottomRight = getCornerSize(a, ShapeStyleable.ShapeAppearance_cornerSizeBottomRight, cornerSize);
            CornerSizeValue cornerSizeBottomLeft = getCornerSize(a, ShapeStyleable.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
            // Each family setter first installs the corner created from the family, which may set
            // the size from the corner itself; the resolved size value then overwrites it.
            return new ShapeAppearanceBuilder().
                    setTopLeftCornerFamily(cornerFamilyTopLeft, cornerSizeTopLeft).
                    setTopRightCornerFamily(cornerFamilyTopRight, cornerSizeTopRight).
                    setBottomRightCornerFamily(cornerFamilyBottomRight, cornerSizeBottomRight).
                    setBottomLeftCornerFamily(cornerFamilyBottomLeft, cornerSizeBottomLeft);
        } finally {
            // Recycling in finally releases the TypedArray even when an attribute read throws.
            a.recycle();
        }
    }

    /**
     * Same as builderFromAttributesWithSize with a default corner size of 0.
     */
    public static ShapeAppearanceBuilder builderFromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        return builderFromAttributesWithSize(context, attributeSet, defStyleAttr, defStyleRes, 0);
    }

    public static ShapeAppearanceBuilder builderFromAttributesWithSize(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int defaultCornerSize) {
        return builderFromAttributesWithCornerSize(context, attributeSet, defStyleAttr, defStyleRes, new FixedCornerSize(defaultCornerSize));
    }

    /**
     * Resolves the view's shape style ids, then builds from those styles with the given default
     * corner size.
     */
    public static ShapeAppearanceBuilder builderFromAttributesWithCornerSize(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, CornerSizeValue defaultCornerSize) {
        // Only the two style ids are read from the view's attributes; the shape itself comes from
        // those styles.
        TypedArray a = context.obtainStyledAttributes(attributeSet, ShapeStyleable.MaterialShape, defStyleAttr, defStyleRes);
        int shapeAppearanceResId = a.getResourceId(ShapeStyleable.MaterialShape_shapeAppearance, 0);
        int shapeAppearanceOverlayResId = a.getResourceId(ShapeStyleable.MaterialShape_shapeAppearanceOverlay, 0);
        // The ids are plain ints, so the array can be recycled before the styles are resolved.
        a.recycle();
        return builderWithStyleAndCornerSize(context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
    }

    public EdgeShape getBottomEdge() {
        return bottomEdge;
    }

    public CornerShape getBottomLeftCorner() {
        return this.bottomLeftCorner;
    }

    public CornerSizeValue getBottomLeftCornerSize() {
        return this.bottomLeftCornerSize;
    }

    public CornerShape getBottomRightCorner() {
        return this.bottomRightCorner;
    }

    public CornerSizeValue getBottomRightCornerSize() {
        return this.bottomRightCornerSize;
    }

    public EdgeShape getLeftEdge() {
        return this.leftEdge;
    }

    public EdgeShape getRightEdge() {
        return this.rightEdge;
    }

    public EdgeShape getTopEdge() {
        return this.topEdge;
    }

    public CornerShape getTopLeftCorner() {
        return this.topLeftCorner;
    }

    public CornerSizeValue getTopLeftCornerSize() {
        return this.topLeftCornerSize;
    }

    public CornerShape getTopRightCorner() {
        return this.topRightCorner;
    }

    public CornerSizeValue getTopRightCornerSize() {
        return this.topRightCornerSize;
    }

    /**
     * True only when all four edges are exactly EdgeShape (not a subclass), all four corner sizes
     * resolve to the same float for these bounds, and all four corners are RoundedCorner or a
     * subclass of it. A ratio size and a fixed size count as equal whenever they resolve to the
     * same value for these bounds, and a single CutCorner makes the result false.
     */
    public boolean isRoundRect(RectF bounds) {
        boolean containsBottomEdge;
        boolean containsTopEdge;
        // containsRightEdge holds the edge check, and containsTopEdge below holds the corner
        // check.
        boolean containsRightEdge = this.leftEdge.getClass().equals(EdgeShape.class) && this.rightEdge.getClass().equals(EdgeShape.class) && this.topEdge.getClass().equals(EdgeShape.class) && this.bottomEdge.getClass().equals(EdgeShape.class);
        float cornerSize = this.topLeftCornerSize.getCornerSize(bounds);
        // Sizes are compared with exact float equality against the top-left size.
        boolean allCornersAreEqualSize = this.topRightCornerSize.getCornerSize(bounds) == cornerSize && this.bottomLeftCornerSize.getCornerSize(bounds) == cornerSize && this.bottomRightCornerSize.getCornerSize(bounds) == cornerSize;
        if ((this.topRightCorner instanceof RoundedCorner) && (this.topLeftCorner instanceof RoundedCorner) && (this.bottomRightCorner instanceof RoundedCorner) && (this.bottomLeftCorner instanceof RoundedCorner)) {
            containsTopEdge = true;
        } else {
            containsTopEdge = false;
        }
        if (!containsRightEdge || !allCornersAreEqualSize || !containsTopEdge) {
            containsBottomEdge = false;
        } else {
            containsBottomEdge = true;
        }
        return containsBottomEdge;
    }

    /**
     * The builder copies the model's field references, so corner, edge and size objects are shared
     * rather than cloned.
     */
    public ShapeAppearanceBuilder toBuilder() {
        return new ShapeAppearanceBuilder(this);
    }

    /**
     * Replaces all four sizes with fixed sizes and keeps the corner and edge treatments.
     */
    public ShapeAppearanceModel withCornerSize(float cornerSize) {
        return toBuilder().setAllCornerSizes(cornerSize).build();
    }

    /**
     * All four corners receive the same size object.
     */
    public ShapeAppearanceModel withCornerSizeTreatment(CornerSizeValue cornerSize) {
        return toBuilder().setAllCornerSizeValues(cornerSize).build();
    }

    /**
     * The transformation is applied to each corner's current size separately, and its result
     * becomes that corner's size value.
     */
    public ShapeAppearanceModel transformCornerSizes(CornerSizeTransform transformation) {
        return toBuilder().
                setTopLeftCornerSizeValue(transformation.apply(getTopLeftCornerSize())).
                setTopRightCornerSizeValue(transformation.apply(getTopRightCornerSize())).
                setBottomLeftCornerSizeValue(transformation.apply(getBottomLeftCornerSize())).
                setBottomRightCornerSizeValue(transformation.apply(getBottomRightCornerSize())).build();
    }

    /**
     * Copies references from the builder; since builder setters reassign fields, later builder
     * changes don't reach an already built model.
     */
    private ShapeAppearanceModel(ShapeAppearanceBuilder builder) {
        topLeftCorner = builder.topLeftCorner;
        topRightCorner = builder.topRightCorner;
        bottomRightCorner = builder.bottomRightCorner;
        bottomLeftCorner = builder.bottomLeftCorner;
        topLeftCornerSize = builder.topLeftCornerSize;
        topRightCornerSize = builder.topRightCornerSize;
        bottomRightCornerSize = builder.bottomRightCornerSize;
        bottomLeftCornerSize = builder.bottomLeftCornerSize;
        topEdge = builder.topEdge;
        rightEdge = builder.rightEdge;
        bottomEdge = builder.bottomEdge;
        leftEdge = builder.leftEdge;
    }

    /**
     * Mutable builder whose setters reassign one field and return this for chaining. It starts
     * from the same defaults as the no-argument model constructor, or from a copy of a model.
     */
    public static final class ShapeAppearanceBuilder {
        private CornerSizeValue bottomLeftCornerSize;
        private CornerSizeValue bottomRightCornerSize;
        private EdgeShape bottomEdge;
        private EdgeShape leftEdge;
        private EdgeShape rightEdge;
        private EdgeShape topEdge;
        private CornerShape topLeftCorner;
        private CornerShape topRightCorner;
        private CornerShape bottomRightCorner;
        private CornerShape bottomLeftCorner;
        private CornerSizeValue topLeftCornerSize;
        private CornerSizeValue topRightCornerSize;

        // Returns the size carried by rounded or cut corners, or -1 for other corner shapes.
        private static float cornerSizeOf(CornerShape corner) {
            // RoundedCorner and CutCorner are the only corner types whose size is read here.
            if (corner instanceof RoundedCorner) {
                return ((RoundedCorner) corner).size;
            }
            if (corner instanceof CutCorner) {
                return ((CutCorner) corner).size;
            }
            return -1.0f;
        }

        /**
         * Defaults: corners from createDefaultCorner, edges from createDefaultEdge, and a zero
         * FixedCornerSize for each corner.
         */
        public ShapeAppearanceBuilder() {
            topLeftCorner = ShapeDefaults.createDefaultCorner();
            topRightCorner = ShapeDefaults.createDefaultCorner();
            bottomRightCorner = ShapeDefaults.createDefaultCorner();
            bottomLeftCorner = ShapeDefaults.createDefaultCorner();
            topLeftCornerSize = new FixedCornerSize(0);
            topRightCornerSize = new FixedCornerSize(0);
            bottomRightCornerSize = new FixedCornerSize(0);
            bottomLeftCornerSize = new FixedCornerSize(0);
            topEdge = ShapeDefaults.createDefaultEdge();
            rightEdge = ShapeDefaults.createDefaultEdge();
            bottomEdge = ShapeDefaults.createDefaultEdge();
            leftEdge = ShapeDefaults.createDefaultEdge();
        }

        /**
         * Copy constructor; the references are copied, not the objects they point to.
         */
        public ShapeAppearanceBuilder(ShapeAppearanceModel model) {
            topLeftCorner = model.topLeftCorner;
            topRightCorner = model.topRightCorner;
            bottomRightCorner = model.bottomRightCorner;
            bottomLeftCorner = model.bottomLeftCorner;
            topLeftCornerSize = model.topLeftCornerSize;
            topRightCornerSize = model.topRightCornerSize;
            bottomRightCornerSize = model.bottomRightCornerSize;
            bottomLeftCornerSize = model.bottomLeftCornerSize;
            topEdge = model.topEdge;
            rightEdge = model.rightEdge;
            bottomEdge = model.bottomEdge;
            leftEdge = model.leftEdge;
        }

        /**
         * Float setters wrap the value in a new FixedCornerSize, while the Value setters store the
         * given object as is.
         */
        public ShapeAppearanceBuilder setTopLeftCornerSize(float cornerSize) {
            topLeftCornerSize = new FixedCornerSize(cornerSize);
            return this;
        }

        public ShapeAppearanceBuilder setTopLeftCornerSizeValue(CornerSizeValue cornerSize) {
            topLeftCornerSize = cornerSize;
            return this;
        }

        /**
         * Creates the corner from the family, then overwrites its size with the given value.
         */
        public ShapeAppearanceBuilder setTopRightCornerFamily(int cornerFamily, CornerSizeValue cornerSize) {
            return setTopRightCorner(ShapeDefaults.createCorner(cornerFamily)).setTopRightCornerSizeValue(cornerSize);
        }

        public ShapeAppearanceBuilder setTopRightCorner(CornerShape topRightCorner) {
            this.topRightCorner = topRightCorner;
            float cornerSize = cornerSizeOf(topRightCorner);
            // A corner that carries its own size also sets the matching fixed size; for other
            // corners the previous size value is kept.
            if (cornerSize != -1.0f) {
                setTopRightCornerSize(cornerSize);
            }
            return this;
        }

        public ShapeAppearanceBuilder setTopRightCornerSize(float cornerSize) {
            topRightCornerSize = new FixedCornerSize(cornerSize);
            return this;
        }

        public ShapeAppearanceBuilder setTopRightCornerSizeValue(CornerSizeValue cornerSize) {
            topRightCornerSize = cornerSize;
            return this;
        }

        /**
         * Each call makes a new model from the builder's current fields, so one builder can
         * produce several models.
         */
        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(this);
        }

        /**
         * Each corner gets its own FixedCornerSize holding the same value.
         */
        public ShapeAppearanceBuilder setAllCornerSizes(float cornerSize) {
            return setTopLeftCornerSize(cornerSize).setTopRightCornerSize(cornerSize).setBottomRightCornerSize(cornerSize).setBottomLeftCornerSize(cornerSize);
        }

        /**
         * The one size object is shared by all four corners.
         */
        public ShapeAppearanceBuilder setAllCornerSizeValues(CornerSizeValue cornerSize) {
            return setTopLeftCornerSizeValue(cornerSize).setTopRightCornerSizeValue(cornerSize).setBottomRightCornerSizeValue(cornerSize).setBottomLeftCornerSizeValue(cornerSize);
        }

        public ShapeAppearanceBuilder setBottomLeftCornerFamily(int cornerFamily, CornerSizeValue cornerSize) {
            return setBottomLeftCorner(ShapeDefaults.createCorner(cornerFamily)).setBottomLeftCornerSizeValue(cornerSize);
        }

        public ShapeAppearanceBuilder setBottomLeftCorner(CornerShape bottomLeftCorner) {
            this.bottomLeftCorner = bottomLeftCorner;
            float cornerSize = cornerSizeOf(bottomLeftCorner);
            if (cornerSize != -1.0f) {
                setBottomLeftCornerSize(cornerSize);
            }
            return this;
        }

        public ShapeAppearanceBuilder setBottomLeftCornerSize(float cornerSize) {
            bottomLeftCornerSize = new FixedCornerSize(cornerSize);
            return this;
        }

        public ShapeAppearanceBuilder setBottomLeftCornerSizeValue(CornerSizeValue cornerSize) {
            bottomLeftCornerSize = cornerSize;
            return this;
        }

        public ShapeAppearanceBuilder setBottomRightCornerFamily(int cornerFamily, CornerSizeValue cornerSize) {
            return setBottomRightCorner(ShapeDefaults.createCorner(cornerFamily)).setBottomRightCornerSizeValue(cornerSize);
        }

        public ShapeAppearanceBuilder setBottomRightCorner(CornerShape bottomRightCorner) {
            this.bottomRightCorner = bottomRightCorner;
            float cornerSize = cornerSizeOf(bottomRightCorner);
            if (cornerSize != -1.0f) {
                setBottomRightCornerSize(cornerSize);
            }
            return this;
        }

        public ShapeAppearanceBuilder setBottomRightCornerSize(float cornerSize) {
            bottomRightCornerSize = new FixedCornerSize(cornerSize);
            return this;
        }

        public ShapeAppearanceBuilder setBottomRightCornerSizeValue(CornerSizeValue cornerSize) {
            bottomRightCornerSize = cornerSize;
            return this;
        }

        /**
         * Family setters for every corner follow the same pattern: corner first, size value
         * second.
         */
        public ShapeAppearanceBuilder setTopLeftCornerFamily(int cornerFamily, CornerSizeValue cornerSize) {
            return setTopLeftCorner(ShapeDefaults.createCorner(cornerFamily)).setTopLeftCornerSizeValue(cornerSize);
        }

        public ShapeAppearanceBuilder setTopLeftCorner(CornerShape topLeftCorner) {
            this.topLeftCorner = topLeftCorner;
            float cornerSize = cornerSizeOf(topLeftCorner);
            if (cornerSize != -1.0f) {
                setTopLeftCornerSize(cornerSize);
            }
            return this;
        }
    }

    /**
     * Maps one corner size to another; transformCornerSizes calls it once per corner.
     */
    public interface CornerSizeTransform {
        CornerSizeValue apply(CornerSizeValue cornerSize);
    }
}
