/*
 * Holds one static method that returns an empty string.
 */
package defpackage;

public abstract class EmptyDefaults {
    public static String empty() {
        return "";
    }
}
