/*
 * Appends one value to an Appendable: through the formatter when one is given, as a single char
 * for a Character, as-is for a CharSequence or null, and otherwise as the text from
 * String.valueOf.
 */
package defpackage;

import java.io.IOException;

abstract class AppendableHelper {
    public static final void appendValue(Appendable appendable, Object obj, ValueFormatter formatter) throws IOException {
        Checks.checkNotNullParameter(appendable, "<this>");
        CharSequence charSequenceFormat;
        if (formatter != null) {
            charSequenceFormat = (CharSequence) formatter.invoke(obj);
        } else if (obj == null ? false : !(obj instanceof CharSequence)) {
            if (obj instanceof Character) {
                appendable.append(((Character) obj).charValue());
                return;
            }
            charSequenceFormat = String.valueOf(obj);
        } else {
            charSequenceFormat = (CharSequence) obj;
        }
        appendable.append(charSequenceFormat);
    }
}
