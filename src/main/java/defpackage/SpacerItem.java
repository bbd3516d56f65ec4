package defpackage;

/**
 * An empty row of a given size in dp; a negative size fills the list's width or height.
 */
public final class SpacerItem {

    public static final Companion Companion = new Companion();

    private final float widthDp;
    private final float heightDp;

    public SpacerItem(float widthDp, float heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public final float getWidthDp() {
        return widthDp;
    }

    public final float getHeightDp() {
        return heightDp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpacerItem)) {
            return false;
        }
        // Float.compare keeps equals in step with hashCode for NaN and -0.0.
        final SpacerItem spacer = (SpacerItem) other;
        // Two spacers are equal only when both of their sizes match.
        return Float.compare(widthDp, spacer.widthDp) == 0 && Float.compare(heightDp, spacer.heightDp) == 0;
    }

    @Override
    public int hashCode() {
        // floatToIntBits matches Float.compare, so equal spacers hash alike. 0.0 and -0.0 differ
        // in both.
        return Float.floatToIntBits(widthDp) * 31 + Float.floatToIntBits(heightDp);
    }

    @Override
    public String toString() {
        return "SpacerItem(widthDp=" + widthDp + ", heightDp=" + heightDp + ")";
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Same as calling the constructor.
         */
        public final SpacerItem create(float widthDp, float heightDp) {
            return new SpacerItem(widthDp, heightDp);
        }
    }
}
