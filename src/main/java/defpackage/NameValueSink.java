package defpackage;

/**
 * Takes a name and its value.
 */
public interface NameValueSink {
    /**
     * One call per name; the name and the value arrive together.
     */
    void put(String name, String value);
}
