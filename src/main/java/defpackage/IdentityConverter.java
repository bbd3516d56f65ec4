/*
 * Converts between FlagJson and Object without changing the value. unwrap throws
 * ClassCastException for any non-null value that is not a FlagJson.
 */
package defpackage;

final class IdentityConverter implements ValueConverter {
    @Override // defpackage.ValueConverter
    public final Object wrap(FlagJson flagJson) {
        return flagJson;
    }

    @Override // defpackage.ValueConverter
    public final FlagJson unwrap(Object value) {
        return (FlagJson) value;
    }
}
