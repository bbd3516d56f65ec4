package defpackage

import android.content.Context
import android.view.View
import android.widget.PopupWindow

/**
 * Opens a floating window's menu as a popup below its menu button.
 */
object PopupLauncher {

    fun show(context: Context, anchorView: View, parentView: View, xOffsetPx: Int, yOffsetPx: Int) {
        PopupWindow(context).apply { isOutsideTouchable = true }.showAsDropDown(parentView, xOffsetPx, yOffsetPx)
    }
}
