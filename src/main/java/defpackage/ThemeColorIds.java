/*
 * Holds one mutable static int resource id that any code can reassign.
 */
package defpackage;

public abstract class ThemeColorIds {
    public static int themeColorId = 2130903946;
}
