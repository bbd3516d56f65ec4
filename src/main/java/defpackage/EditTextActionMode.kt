package defpackage

import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.View

/**
 * The action mode of a text selection in a floating window, whose own popup stands in for the system's bar.
 */
class EditTextActionMode(
    menu: Menu,
    view: View,
    menuInflater: MenuInflater,
    actionModeCallback: ActionMode.Callback?,
) : ActionMode() {

    /**
     * The menu, inflater and callback are fixed for the life of this mode.
     */
    private val actionMenu = menu
    private val inflater = menuInflater
    private val callback = actionModeCallback

    override fun getMenu(): Menu = actionMenu

    override fun getMenuInflater(): MenuInflater = inflater

    override fun invalidate() {
        // The callback may be null; then invalidate and finish do nothing.
        callback?.onPrepareActionMode(this, actionMenu)
    }

    override fun finish() {
        callback?.onDestroyActionMode(this)
    }

    /**
     * Title, subtitle and custom view are never shown: their setters drop the value and their
     * getters return null.
     */
    override fun setTitle(title: CharSequence?) {}

    override fun setTitle(resId: Int) {}

    override fun getTitle(): CharSequence? = null

    override fun setSubtitle(subtitle: CharSequence?) {}

    override fun setSubtitle(resId: Int) {}

    override fun getSubtitle(): CharSequence? = null

    override fun setCustomView(view: View?) {}

    override fun getCustomView(): View? = null
}

/** A selection in the page takes the same action mode as one in the address field. */
typealias WebActionMode = EditTextActionMode
