/*
 * Enum with wire numbers 0 and 1; forNumber maps a number back to its constant, and toString
 * prints the number rather than the name.
 */
package defpackage;

public enum SourceType implements ProtoEnum {
    SOURCE_UNSPECIFIED(0),
    CLIENT_GENERATION(1);

    private static final EnumConverter converter;
    private final int number;

    static {
        converter = new SourceTypeConverter();
    }

    private SourceType(int number) {
        this.number = number;
    }

    public static SourceType forNumber(int n) {
        // Example: forNumber(1) gives CLIENT_GENERATION, while forNumber(2) or -1 gives null,
        // which callers must handle.
        if (n == 0) {
            return SOURCE_UNSPECIFIED;
        }
        if (n != 1) {
            return null;
        }
        return CLIENT_GENERATION;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Printing a constant shows "0" or "1", not its name.
        return Integer.toString(this.number);
    }
}
