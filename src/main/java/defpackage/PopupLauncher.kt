package defpackage

import android.content.Context
import android.view.View
import android.widget.PopupWindow

/**
 * Opens a floating window's menu as a popup below its menu button: the window's toolbar and its
 * page menu.
 */
object PopupLauncher {

    fun show(context: Context, anchorView: View, parentView: View, xOffsetPx: Int, yOffsetPx: Int): Popup {
        val popup = Popup(PopupWindow(context).apply { isOutsideTouchable = true })
        // anchorView must be a FloatingBrowserView. Any other view throws ClassCastException
        // before the popup shows.
        popup.window.contentView = FloatingMenuView(context, anchorView as FloatingBrowserView, popup)
        // Drops below parentView, not anchorView, shifted by the offsets in pixels.
        popup.window.showAsDropDown(parentView, xOffsetPx, yOffsetPx)
        return popup
    }

    /**
     * The open menu. It shows as it opens, and is hidden by closing it; its listeners hear when it
     * closes.
     */
    class Popup(val window: PopupWindow) : ProgressBar {

        private val listeners = ArrayList<ProgressBar.Listener>()

        init {
            // Walks a copy of the listeners, so one may remove itself while being told.
            window.setOnDismissListener { ArrayList(listeners).forEach { it.onVisibilityChanged() } }
        }

        fun dismiss() = window.dismiss()

        override fun setVisible(visible: Boolean) {
            // Setting true does nothing: the popup shows only when show opens it.
            if (!visible) dismiss()
        }

        override fun isVisible() = window.isShowing

        override fun addListener(listener: ProgressBar.Listener) {
            // A listener added twice is kept once, so it hears each close once.
            if (listener !in listeners) listeners.add(listener)
        }

        override fun removeListener(listener: ProgressBar.Listener) {
            listeners.remove(listener)
        }
    }
}
