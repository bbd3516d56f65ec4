package defpackage;

public abstract class Styleables {
    public static int MODE_SINGLE = 1;
    public static int MODE_MULTIPLE = 2;
    public static int FLAG_DEFAULT = 0;
    public static int MODE_DEFAULT = 1;
    public static int TEXT_ATTR_ID = 0;
    public static int[] NAME_ID_TAG_ATTRS = {16842755, 16842960, 16842961};
    public static int[] NAME_TAG_ATTRS = {16842755, 16842961};
}
