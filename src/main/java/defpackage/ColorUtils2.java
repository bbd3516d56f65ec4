package defpackage;

/**
 * Colour helpers under the names the theme layouts use; each sets the alpha channel as
 * ColorUtils.withAlpha does.
 */
public interface ColorUtils2 {

    /**
     * An interface field, so it is implicitly public static final.
     */
    Companion Companion = new Companion();

    final class Companion {

        private Companion() {
        }

        public int setAlphaPercent(int color, float alphaPercent) {
            return ColorUtils.INSTANCE.withAlpha(color, alphaPercent);
        }
    }

    final class AlphaBlender {

        private AlphaBlender() {
        }

        /**
         * Both static forms give the same result as Companion.setAlphaPercent.
         */
        public static int withAlpha(int color, float alphaPercent) {
            return ColorUtils.INSTANCE.withAlpha(color, alphaPercent);
        }

        public static int applyAlphaPercent(int color, float alphaPercent) {
            return ColorUtils.INSTANCE.withAlpha(color, alphaPercent);
        }
    }
}
