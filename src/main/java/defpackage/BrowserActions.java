package defpackage;

/**
 * What the user does in a floating browser window; the window's names hand on to its presenter's.
 */
public interface BrowserActions {

    void onExpandClicked();

    void onCollapseClicked();

    void onPageClicked();

    void onCloseClicked();

    void onResizeStarted();

    void onResizeEnded();

    void setPage(PageActions.PageActionsListener listener);

    void onSearchClicked();

    void onMoveStarted();

    void onMoveEnded();

    void onHomeClicked();

    void onAttachedToWindow();

    void onDetachedFromWindow();

    /** The restore button puts the window back to its first size and place. */
    default void onReset() {
        onCollapseClicked();
    }

    /**
     * The stop button closes the window, as the close button does.
     */
    default void onStop() {
        onCloseClicked();
    }

    default void onNavigate() {
        onHomeClicked();
    }

    /**
     * The menu button goes through expand.
     */
    default void onMenu() {
        onExpandClicked();
    }

    /** The address field's search key. */
    default void onConfirm() {
        onSearchClicked();
    }

    /** A pull on the page. */
    void onRefresh();

    default void onDragStart() {
        onMoveStarted();
    }

    default void onDragEnd() {
        onMoveEnded();
    }

    /** The resize handles. */
    default void onEditStart() {
        onResizeStarted();
    }

    default void onEditEnd() {
        onResizeEnded();
    }

    default void setCallback(PageActions.PageActionsListener listener) {
        setPage(listener);
    }
}
