/*
 * Public, mutable static arrays of attribute ids, two of them empty, plus styleIndex, which stays
 * 0 unless other code assigns it.
 */
package defpackage;

public abstract class StyleableAttributes2 {
    public static int[] attrsA = {16843173, 16843551, 16844359, 2130903087, 2130903640};
    public static int[] attrsB = {2130903542, 2130903543, 2130903544, 2130903545, 2130903546,
            2130903547, 2130903548};
    public static int[] attrsC = {};
    public static int[] attrsD = {};
    public static int styleIndex;
    public static int[] attrsE = {
            16843173, 16844052
    };
    public static int[] attrsF = {2130904062};
}
