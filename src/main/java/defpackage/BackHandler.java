package defpackage;

/**
 * Takes a back press before the screen does; true when it used it.
 */
public interface BackHandler {

    /**
     * False lets the press go on to the screen.
     */
    boolean isHandled();
}
