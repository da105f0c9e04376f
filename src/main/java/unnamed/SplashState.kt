/*
 * A volatile flag, cleared once the page is shown, lets a pre-draw listener hold back the first
 * frame and then detach itself.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

/** Holds the splash (the first frame) until the page is shown. */
class SplashState {
    @Volatile
    @JvmField
    var keep = true
}

/** Blocks drawing while the splash is kept, then removes itself. */
class SplashPreDrawListener(private val state: SplashState, private val decor: View) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Returning false cancels this draw pass, so nothing is drawn while keep stays true.
        if (state.keep) return false
        decor.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
