package defpackage;

/**
 * Something that can time out.
 */
public interface TimeoutSource {
}
