package defpackage;

/**
 * A value Helper.apply takes.
 */
public interface Subject {
}
