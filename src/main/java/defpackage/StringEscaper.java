/*
 * Escapes a byte string into text. Quote, apostrophe and backslash get a backslash prefix,
 * printable ASCII passes through, and other bytes not handled by the control-byte cases become
 * three-digit octal escapes.
 */
package defpackage;

abstract class StringEscaper {
    static String escape(ByteString stringValue) {
        StringBuilder stringBuilder = new StringBuilder(stringValue.size());

        for (int i = 0; i < stringValue.size(); i++) {
            int codePoint = stringValue.byteAt(i);
            String seq;
            switch (codePoint) {
                // Double quote, apostrophe and backslash are each written with a leading
                // backslash.
                case 34:
                    seq = "\\\"";
                    break;
                case 39:
                    seq = "\\'";
                    break;
                case 92:
                    seq = "\\\\";
                    break;
                default:
                    switch (codePoint) {
                        case 7:
                            seq = "";
                            break;
                        case 8:
                            seq = "";
                            break;
                        case 9:
                            seq = "";
                            break;
                        case 10:
                            seq = "";
                            break;
                        case 11:
                            seq = "";
                            break;
                        case 12:
                            seq = "";
                            break;
                        case 13:
                            seq = "";
                            break;
                        default:
                            // Printable ASCII is kept, everything else becomes an octal escape.
                            if (codePoint >= 32 && codePoint <= 126) {
                                stringBuilder.append((char) codePoint);
                            } else {
                                stringBuilder.append('\\');
                                // Takes the three octal digits from bits 7-6, 5-3 and 2-0, e.g. 0
                                // gives \000 and 127 gives \177; -1 gives \377 because the masks
                                // keep only the low eight bits.
                                stringBuilder.append((char) (((codePoint >>> 6) & 3) + 48));
                                stringBuilder.append((char) (((codePoint >>> 3) & 7) + 48));
                                stringBuilder.append((char) (((codePoint) & 7) + 48));
                            }
                            // Skips the shared append below, since this branch has already written
                            // its output.
                            continue;
                    }
            }

            stringBuilder.append(seq);
        }

        return stringBuilder.toString();
    }
}
