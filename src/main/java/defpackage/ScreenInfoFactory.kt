/*
 * Each call builds a new WindowScreenInfo from the billing controller and mapper held by
 * ServiceLocator2, plus the WindowManager obtained as the window system service of the locator's
 * context.
 */
package defpackage

import android.content.Context
import android.view.WindowManager

internal class ScreenInfoFactory {

    fun createScreenInfo(): ScreenInfo {
        val locator = ServiceLocator2.accessor
        val billingController = locator.billingController
        val textMapper = locator.mapperAccess
        val windowManager = locator.context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager

        return WindowScreenInfo(
                billingController = billingController,
                mapper = textMapper,
                windowManager = windowManager
        )
    }
}
