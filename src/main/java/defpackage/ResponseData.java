package defpackage;

/**
 * The body of a response.
 */
public interface ResponseData {
}
