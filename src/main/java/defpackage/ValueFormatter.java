package defpackage;

/**
 * Takes the text a prompt was answered with.
 */
public interface ValueFormatter {

    void invoke(String value);
}
