/*
 * Light-bar setters are chosen by API level. Both newer aliases resolve to WindowFlagsHelper. The
 * legacy class toggles single bits in the decor view's systemUiVisibility and keeps every other
 * bit.
 */
package unnamed

import android.view.View
import android.view.Window

/** WindowInsetsControllerCompat's light-bar setters as MainActivity picks them by API level. */
typealias SystemBarsController = WindowControllerBase

/** API 30 and up: WindowFlagsHelper sets the platform controller's appearance flags. */
typealias SystemBarsControllerApi35 = WindowFlagsHelper
typealias SystemBarsControllerApi30 = WindowFlagsHelper

/** Below API 30: the decor view's light-bar visibility flags. */
class SystemBarsControllerLegacy(window: Window) : WindowControllerBase(window) {
    override fun setLightNavigationBars(light: Boolean) = setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light)

    override fun setLightStatusBars(light: Boolean) = setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light)

    @Suppress("DEPRECATION")
    private fun setFlag(flag: Int, on: Boolean) {
        val decor = window.decorView
        // OR sets the bit and AND with its inverse clears it. For example, flags 0x1 with flag
        // 0x2000 on gives 0x2001, and off gives back 0x1.
        decor.systemUiVisibility = if (on) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
    }
}
