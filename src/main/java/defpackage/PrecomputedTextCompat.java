/*
 * Holds the inputs for laying out precomputed text: a TextPaint, a direction heuristic, a break
 * strategy and a hyphenation frequency. A PrecomputedText.Params is built from them only on API 29
 * and above. PrecomputedParamsBuilder gathers values with API-dependent defaults for the
 * package-private constructor, while the public constructor copies them out of an existing
 * platform Params. isSameAs compares the paint and layout values that are checked at the running
 * API level, and equals adds the text direction on top. hashCode and toString read the same paint
 * attributes under similar SDK gates.
 */
package defpackage;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import java.util.Objects;

public abstract class PrecomputedTextCompat implements Spannable {

    public static final class PrecomputedParams {
        private final TextPaint textPaint;
        private final TextDirectionHeuristic textDirection;
        private final int breakStrategy;
        private final int hyphenationFrequency;
        /**
         * Null below API 29 whichever constructor ran; package-private, so only code in this
         * package reads it directly.
         */
        final PrecomputedText.Params platformParams;

        PrecomputedParams(TextPaint paint, TextDirectionHeuristic textDir, int breakStrategy, int hyphenationFrequency) {
            // On API 28 and earlier nothing is built here and only the plain fields carry the
            // values.
            this.platformParams = Build.VERSION.SDK_INT >= 29 ? new PrecomputedText.Params.Builder(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDir).build() : null;
            this.textPaint = paint;
            this.textDirection = textDir;
            this.breakStrategy = breakStrategy;
            this.hyphenationFrequency = hyphenationFrequency;
        }

        /**
         * Every value is read back through the platform getters, so the plain fields are filled at
         * any level; below API 29 the passed object itself is not kept, which leaves
         * platformParams null just as the other constructor does.
         */
        public PrecomputedParams(PrecomputedText.Params platformParams) {
            this.textPaint = platformParams.getTextPaint();
            this.textDirection = platformParams.getTextDirection();
            this.breakStrategy = platformParams.getBreakStrategy();
            this.hyphenationFrequency = platformParams.getHyphenationFrequency();
            this.platformParams = Build.VERSION.SDK_INT < 29 ? null : platformParams;
        }

        // Compares all parameters except the text direction.
        public boolean isSameAs(PrecomputedParams other) {
            // SDK level is read once, and each gated check runs only when its gate passes. On
            // older levels two objects can therefore match while differing in letter spacing (not
            // compared below 21) or break strategy (not compared below 23).
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 23) {
                if (this.breakStrategy != other.getBreakStrategy()) {
                    return false;
                }
                if (this.hyphenationFrequency != other.getHyphenationFrequency()) {
                    return false;
                }
            }
            // Floats are compared with exact inequality, so text sizes of 14.0f and 14.000001f
            // count as different.
            if (this.textPaint.getTextSize() != other.getTextPaint().getTextSize() || this.textPaint.getTextScaleX() != other.getTextPaint().getTextScaleX() || this.textPaint.getTextSkewX() != other.getTextPaint().getTextSkewX()) {
                return false;
            }
            if (sdk >= 21) {
                if (this.textPaint.getLetterSpacing() != other.getTextPaint().getLetterSpacing()) {
                    return false;
                }
                // TextUtils.equals treats two null feature strings as equal and null against
                // non-null as different.
                if (!TextUtils.equals(this.textPaint.getFontFeatureSettings(), other.getTextPaint().getFontFeatureSettings())) {
                    return false;
                }
            }
            if (this.textPaint.getFlags() != other.getTextPaint().getFlags()) {
                return false;
            }
            // From API 24 the whole locale list must match; below it only the single locale from
            // getTextLocale is compared.
            if (sdk >= 24) {
                if (!this.textPaint.getTextLocales().equals(other.getTextPaint().getTextLocales())) {
                    return false;
                }
            } else if (!this.textPaint.getTextLocale().equals(other.getTextPaint().getTextLocale())) {
                return false;
            }
            // A null typeface matches only another null; otherwise equals decides, which also
            // keeps the call off a null receiver.
            if (this.textPaint.getTypeface() == null) {
                if (other.getTextPaint().getTypeface() != null) {
                    return false;
                }
            } else if (!this.textPaint.getTypeface().equals(other.getTextPaint().getTypeface())) {
                return false;
            }
            return true;
        }

        public int getBreakStrategy() {
            return this.breakStrategy;
        }

        public int getHyphenationFrequency() {
            return this.hyphenationFrequency;
        }

        public TextDirectionHeuristic getTextDirection() {
            return this.textDirection;
        }

        public TextPaint getTextPaint() {
            return this.textPaint;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PrecomputedParams)) {
                return false;
            }
            PrecomputedParams params = (PrecomputedParams) obj;
            if (!isSameAs(params)) {
                return false;
            }
            // Direction is compared by reference, which fits the shared TextDirectionHeuristics
            // constants but treats two distinct heuristic objects as different.
            return this.textDirection == params.getTextDirection();
        }

        @Override
        public int hashCode() {
            // The hash layout follows the SDK level. From 24 the locale list is hashed; from 21
            // the single locale plus letter spacing and elegant text height; below 21 neither
            // extra. Direction, break strategy and hyphenation frequency are included at every
            // level.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 24) {
                return Objects.hash(this.textPaint.getTextSize(), this.textPaint.getTextScaleX(), this.textPaint.getTextSkewX(), this.textPaint.getLetterSpacing(), this.textPaint.getFlags(), this.textPaint.getTextLocales(), this.textPaint.getTypeface(), this.textPaint.isElegantTextHeight(), this.textDirection, this.breakStrategy, this.hyphenationFrequency);
            }
            if (sdk >= 21) {
                return Objects.hash(this.textPaint.getTextSize(), this.textPaint.getTextScaleX(), this.textPaint.getTextSkewX(), this.textPaint.getLetterSpacing(), this.textPaint.getFlags(), this.textPaint.getTextLocale(), this.textPaint.getTypeface(), this.textPaint.isElegantTextHeight(), this.textDirection, this.breakStrategy, this.hyphenationFrequency);
            }
            return Objects.hash(this.textPaint.getTextSize(), this.textPaint.getTextScaleX(), this.textPaint.getTextSkewX(), this.textPaint.getFlags(), this.textPaint.getTextLocale(), this.textPaint.getTypeface(), this.textDirection, this.breakStrategy, this.hyphenationFrequency);
        }

        /**
         * Font variation settings are appended only from API 26, and letter spacing and elegant
         * text height only from 21.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder("{");
            sb.append("textSize=" + this.textPaint.getTextSize());
            sb.append(", textScaleX=" + this.textPaint.getTextScaleX());
            sb.append(", textSkewX=" + this.textPaint.getTextSkewX());
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 21) {
                sb.append(", letterSpacing=" + this.textPaint.getLetterSpacing());
                sb.append(", elegantTextHeight=" + this.textPaint.isElegantTextHeight());
            }
            if (sdk >= 24) {
                sb.append(", textLocale=" + this.textPaint.getTextLocales());
            } else {
                sb.append(", textLocale=" + this.textPaint.getTextLocale());
            }
            sb.append(", typeface=" + this.textPaint.getTypeface());
            if (sdk >= 26) {
                sb.append(", variationSettings=" + this.textPaint.getFontVariationSettings());
            }
            sb.append(", textDir=" + this.textDirection);
            sb.append(", breakStrategy=" + this.breakStrategy);
            sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
            sb.append("}");
            return sb.toString();
        }

        public static class PrecomputedParamsBuilder {
            private final TextPaint textPaint;
            private int breakStrategy;
            private int hyphenationFrequency;
            private TextDirectionHeuristic textDirection;

            /**
             * On API 23 and above break strategy and hyphenation frequency both start at 1, below
             * it both start at 0; direction starts as FIRSTSTRONG_LTR at every level.
             */
            public PrecomputedParamsBuilder(TextPaint paint) {
                this.textPaint = paint;
                if (Build.VERSION.SDK_INT >= 23) {
                    this.breakStrategy = 1;
                    this.hyphenationFrequency = 1;
                } else {
                    this.hyphenationFrequency = 0;
                    this.breakStrategy = 0;
                }
                this.textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
            }

            /**
             * Setters store the value unchecked and return this, so calls chain into build().
             */
            public PrecomputedParamsBuilder setBreakStrategy(int strategy) {
                this.breakStrategy = strategy;
                return this;
            }

            public PrecomputedParamsBuilder setHyphenationFrequency(int frequency) {
                this.hyphenationFrequency = frequency;
                return this;
            }

            public PrecomputedParamsBuilder setTextDirection(TextDirectionHeuristic textDirection) {
                this.textDirection = textDirection;
                return this;
            }

            /**
             * Reads the builder's values at call time, so one builder can yield several params
             * objects.
             */
            public PrecomputedParams build() {
                return new PrecomputedParams(this.textPaint, this.textDirection, this.breakStrategy, this.hyphenationFrequency);
            }
        }
    }
}
