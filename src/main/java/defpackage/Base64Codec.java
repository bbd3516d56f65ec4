package defpackage;

/**
 * Reads the strings the code keeps coded (event names, keys, some addresses). Written as a
 * pass-through: every string comes back as it was given, and nothing is decoded.
 */
public final class Base64Codec {

    /**
     * getString, decode and encode all return their argument unchanged, null included.
     */
    public String getString(String value) {
        return value;
    }

    public String decode(String value) {
        return value;
    }

    public String encode(String value) {
        return value;
    }
}
