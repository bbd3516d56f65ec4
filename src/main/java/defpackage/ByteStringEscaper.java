/*
 * Turns a byte sequence into a printable string with backslash escapes in a C-like literal style.
 * Strings are first encoded as UTF-8 into a ByteString, which is wrapped in a ByteAccessor
 * adapter, so escapeBytes reads every input through the same two-method view.
 */
package defpackage;

abstract class ByteStringEscaper {

    // Escapes quotes, backslashes and control bytes; other non-printable bytes become octal escapes
    static String escapeBytes(ByteAccessor byteAccessor) {
        // Initial capacity is the byte count; escaped bytes make the builder grow past it.
        StringBuilder builder = new StringBuilder(byteAccessor.size());
        for (int i = 0; i < byteAccessor.size(); i++) {
            byte b = byteAccessor.byteAt(i);
            switch (b) {
                case '\"':
                    builder.append("\\\"");
                    break;
                case '\'':
                    builder.append("\\\'");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case 7:
                    builder.append("");
                    break;
                case '\b':
                    builder.append("");
                    break;
                case '\f':
                    builder.append("");
                    break;
                case '\n':
                    builder.append("");
                    break;
                case '\r':
                    builder.append("");
                    break;
                case '\t':
                    builder.append("");
                    break;
                case 11:
                    builder.append("");
                    break;
                default:
                    // Printable ASCII 32..126 is copied as is; bytes are signed, so values
                    // 128..255 arrive negative and fall to the octal branch.
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // Three octal digits from the top 2, middle 3 and low 3 bits, each plus
                        // '0'; masking after >>> drops the sign extension, e.g. 0xFF gives \377
                        // and 0x80 gives \200.
                        builder.append(((char) (((b >>> 6) & 3) + 48)));
                        builder.append((char) (((b >>> 3) & 7) + 48));
                        builder.append((char) ((b & 7) + 48));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * The anonymous adapter delegates each read to the captured ByteString.
     */
    static String escapeByteString(final ByteString bytes) {
        return escapeBytes(
                new ByteAccessor() {
                    @Override
                    public byte byteAt(int index) {
                        return bytes.byteAt(index);
                    }

                    @Override
                    public int size() {
                        return bytes.size();
                    }
                });
    }

    /**
     * Non-ASCII characters become multi-byte UTF-8, each byte its own octal escape, e.g. é yields
     * \303\251.
     */
    static String escapeString(String input) {
        return escapeByteString(ByteString.copyFromUtf8(input));
    }

    // Inner interface ByteAccessor
    private interface ByteAccessor {
        /**
         * escapeBytes calls size() on each loop pass and byteAt once for each index from 0 to
         * size-1.
         */
        byte byteAt(int i);

        int size();
    }
}
