package defpackage

import android.view.WindowManager

/**
 * The screen-info slot's content, over the window manager; it keeps what it is built with.
 */
internal class WindowScreenInfo(
    private val billingController: BillingController,
    private val mapper: ResourcesProvider,
    private val windowManager: WindowManager,
) : ScreenInfo
