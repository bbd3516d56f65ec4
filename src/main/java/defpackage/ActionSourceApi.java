package defpackage;

/**
 * Where a web view's user actions come from, handed to its WebUserAction.
 */
public interface ActionSourceApi {
}
