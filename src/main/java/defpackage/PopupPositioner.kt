package defpackage

import android.os.Build
import android.view.View
import android.widget.PopupWindow

/**
 * Places a floating window's popups at a point in screen coordinates.
 */
object PopupPositioner {

    /** Before Q a popup cannot be told this and keeps its default. */
    fun setLayoutInScreen(popupWindow: PopupWindow, enabled: Boolean) {
        // setIsLaidOutInScreen exists only from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupWindow.setIsLaidOutInScreen(enabled)
        }
    }

    fun showAt(popupWindow: PopupWindow, view: View, x: Int, y: Int, gravity: Int) {
        // showAtLocation takes gravity before x and y, while this method takes it last.
        popupWindow.showAtLocation(view, gravity, x, y)
    }
}
