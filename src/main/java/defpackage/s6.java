package defpackage;

/**
 * Describes one kind of pooled array: its tag, the size of one element, an array's length, and how to make a new one.
 */
public interface s6 {
    String a();

    int b();

    int c(Object array);

    Object newArray(int length);
}
