package defpackage

/**
 * The size a BarView gives its content, in pixels, whatever the orientation.
 */
data class BarViewModel(val widthPx: Int, val heightPx: Int)
