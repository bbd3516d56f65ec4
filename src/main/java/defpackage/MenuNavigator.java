package defpackage;

/**
 * Told when a menu row's action has run.
 */
public interface MenuNavigator {

    /**
     * result is an untyped Object, so caller and listener must agree on its type.
     */
    void complete(Object result);
}
