/*
 * Implements every BrowserActions callback with an empty body. A floating window shown in the
 * layout editor's preview can then be given actions that ignore each click, refresh, resize, move
 * and attach or detach call.
 */
package defpackage;

/**
 * The floating window's actions in the layout editor's preview, where nothing acts on them.
 */
public final class PreviewUserAction implements BrowserActions {

    @Override
    public void onExpandClicked() {
    }

    @Override
    public void onCollapseClicked() {
    }

    @Override
    public void onPageClicked() {
    }

    @Override
    public void onCloseClicked() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onResizeStarted() {
    }

    @Override
    public void onResizeEnded() {
    }

    /**
     * The page passed in is dropped; nothing keeps a reference to it.
     */
    @Override
    public void setPage(PageActions.PageActionsListener listener) {
    }

    @Override
    public void onSearchClicked() {
    }

    @Override
    public void onMoveStarted() {
    }

    @Override
    public void onMoveEnded() {
    }

    @Override
    public void onHomeClicked() {
    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
    }
}
