package defpackage;

/**
 * A view's visibility for a shown or hidden flag, as DimenConverter.toVisibility gives it.
 */
public final class ViewVisibility {

    /**
     * Holds no state; one shared instance serves every caller.
     */
    public static final ViewVisibility INSTANCE = new ViewVisibility();

    private ViewVisibility() {
    }

    public int fromVisible(boolean visible) {
        return DimenConverter.toVisibility(visible);
    }
}
