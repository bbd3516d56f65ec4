/*
 * Immutable pair of a name and its FlagJson value.
 */
package defpackage;

public final class NamedValue {
    public final String name;
    public final FlagJson value;

    NamedValue(String name, FlagJson value) {
        this.name = name;
        this.value = value;
    }
}
