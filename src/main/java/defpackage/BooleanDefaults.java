/*
 * Holds a shared default Boolean flag that is preset to false.
 */
package defpackage;

public abstract class BooleanDefaults {
    public static final Boolean DEFAULT_FLAG = false;
}
