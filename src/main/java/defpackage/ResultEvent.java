package defpackage;

/**
 * An event ResultHandler2 handles.
 */
public interface ResultEvent {
}
