/*
 * Formats text for display by removing every marker character, and colors the stretch between the
 * markers when exactly two are present. transform reads the input text and uses character code 167
 * as the marker. It resolves the color from the in-chat placeholder formatting resource, then
 * writes the resulting SpannableString to the output sink. The work is done by the shared
 * SPAN_BUILDER instance of the nested ColorSpanBuilder.
 */
package defpackage;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import kotlin.jvm.internal.Intrinsics;

public final class ColoredTextFormatter implements TextTransformer {
    private final ColorUtils2 colorResolver;
    private final OutputSink output;
    /**
     * Single shared builder instance; ColorSpanBuilder keeps no state, so one instance serves
     * every call.
     */
    public static final ColorSpanBuilder SPAN_BUILDER = new ColorSpanBuilder(null);

    public static final class ColorSpanBuilder {
        private ColorSpanBuilder() {
        }

        /**
         * Static entry point that forwards to the given builder's buildSpannable.
         */
        public static final SpannableString build(ColorSpanBuilder builder, String text, char marker, int color) {
            return builder.buildSpannable(text, marker, color);
        }

        public ColorSpanBuilder(DefaultConstructorMarker constructorMarker) {
            this();
        }

        // Removes the marker characters; with exactly two markers, the text between them gets the color.
        private final SpannableString buildSpannable(String text, char marker, int color) {
            // position is only an index for the stripping loop when the count is not two. When the
            // count is two, it ends up holding the index of the last marker.
            int position = 0;
            int markerCount = 0;
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) == marker) {
                    markerCount++;
                }
            }
            // Any count other than two, including zero or three, produces plain stripped text with
            // no span. For example, "a§b" with a single marker yields "ab" uncolored.
            if (markerCount != 2) {
                StringBuilder sb = new StringBuilder();
                int length = text.length();
                while (position < length) {
                    char charAt = text.charAt(position);
                    if (charAt != marker) {
                        sb.append(charAt);
                    }
                    position++;
                }
                String stripped = sb.toString();
                Intrinsics.checkNotNullExpressionValue(stripped, "toString(...)");
                return new SpannableString(stripped);
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                char charAt = text.charAt(i);
                if (marker != charAt) {
                    sb.append(charAt);
                }
            }
            String stripped = sb.toString();
            Intrinsics.checkNotNullExpressionValue(stripped, "toString(...)");
            SpannableString spannableString = new SpannableString(stripped);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            // The span offsets are taken from the original text. Since nothing is removed before
            // the first marker, its index is also the span start in the stripped text.
            int length = text.length();
            int start = 0;
            while (true) {
                if (start >= length) {
                    start = -1;
                    break;
                } else if (text.charAt(start) == marker) {
                    break;
                } else {
                    start++;
                }
            }
            // Scans backwards, so position becomes the index of the second (last) marker.
            for (int i = text.length() - 1; i >= 0; i--) {
                if (text.charAt(i) == marker) {
                    position = i;
                    break;
                }
            }
            // The end index is reduced by one because one marker sits before it in the original
            // text. For "a§bc§d" the markers are at 1 and 4, giving the span [1, 3) over "bc" in
            // "abcd". Flag 33 is Android's SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(foregroundColorSpan, start, position - 1, 33);
            return spannableString;
        }
    }

    public ColoredTextFormatter(OutputSink output, ColorUtils2 colorResolver) {
        this.output = output;
        this.colorResolver = colorResolver;
    }

    @Override // defpackage.TextTransformer
    public void transform(TextInput input) {
        // The color is resolved on every call, not cached.
        this.output.write(ColorSpanBuilder.build(SPAN_BUILDER, input.getText(), (char) 167, this.colorResolver.resolve(ResourceIds6.COLOR_IN_CHAT_PLACEHOLDER_FORMATTING)));
    }
}
