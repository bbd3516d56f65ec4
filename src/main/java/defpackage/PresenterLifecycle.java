package defpackage;

/**
 * What the store's purchase button hands on to its presenter: its click, and being attached to and
 * detached from a window.
 */
public interface PresenterLifecycle extends UserAction {

    /**
     * Called on each click of the purchase button, apart from attach and detach.
     */
    void onButtonClicked();
}
