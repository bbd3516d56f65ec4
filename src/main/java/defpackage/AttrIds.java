/*
 * Public mutable static level bounds and a table of attribute resource ids.
 */
package defpackage;

public abstract class AttrIds {
    public static int defaultLevel = 2;
    public static int maxLevel;
    public static int minLevel = 1;
    public static int[] attrResourceIds = {2130904339, 2130904340, 2130904341};
}
