package defpackage

/**
 * A floating browser window as its presenter drives it; the presenter's names hand on to the window's.
 */
interface BrowserHost {

    val hostView: FloatingBrowserView
    val isManagedWindow: Boolean
    val urlText: String

    fun goBack()
    fun reload()
    fun loadUrl(url: String)
    fun resetWindowLayout()
    fun setRefreshEnabled(enabled: Boolean)
    fun setRefreshing(refreshing: Boolean)
    fun setFooterVisible(visible: Boolean)
    fun setEditMode(editMode: Boolean)
    fun showMenu()

    /**
     * Reset and collapse both put the window back to its first size and place.
     */
    fun reset() = resetWindowLayout()

    fun collapse() = resetWindowLayout()

    /** The menu button's expand opens the window's menu. */
    fun expand() = showMenu()

    fun getQuery(): String = urlText

    /**
     * False while the window has no page loaded.
     */
    fun hasPage(): Boolean = hostView.url != null

    fun getPage(): PageActions.PageActionsListener = PageActions.PageActionsListener(hostView.url, false)

    /**
     * The window is fitted to the screen once it has been laid out and knows the screen's size;
     * one closed by then stays closed.
     */
    fun setFullScreen(fullScreen: Boolean) {
        if (fullScreen) hostView.post { if (hostView.isAttachedToWindow) hostView.fitToScreen() }
    }

    /** Closing takes the window off the screen, through the host of the open windows. */
    fun dismiss() = ServiceLocator2.accessor.controller.close(hostView)

    fun setOpened(opened: Boolean) {
        // Only closing acts here. Opening is left to whoever showed the window.
        if (!opened) dismiss()
    }

    /** The window has no switch for these: its handles always resize and move it. */
    fun setResizeEnabled(enabled: Boolean) {}

    fun setWindowManagerEnabled(enabled: Boolean) {}
}
