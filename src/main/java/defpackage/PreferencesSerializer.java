/*
 * Reads a PreferenceMap from an input stream through the nested Reader2 companion, and turns a
 * proto parse failure into a PreferencesException.
 */
package defpackage;

import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreferencesSerializer {
    public static final Reader2 companion = new Reader2(null);

    public static final class Reader2 {
        private Reader2() {
        }

        public final PreferenceMap readFrom(InputStream input) throws PreferencesException {
            // Throws NullPointerException for a null stream before any parsing starts.
            Intrinsics.checkNotNullParameter(input, "input");
            try {
                PreferenceMap parseFrom = PreferenceMap.parseFrom(input);
                Intrinsics.checkNotNullExpressionValue(parseFrom, "{\n                PreferencesProto.PreferenceMap.parseFrom(input)\n            }");
                return parseFrom;
            } catch (ProtoParseException e) {
                // The ProtoParseException is kept as the cause, so callers can still see the
                // original parse error.
                throw new PreferencesException("Unable to parse preferences proto.", e);
            }
        }

        public Reader2(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
