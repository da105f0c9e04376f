package unnamed

import android.content.Intent
import com.example.nony.ui.MainActivity

/** Takes a push's screen while MainActivity is alive: parked until the page is ready, else opened. */
class PushScreenListener(private val activity: MainActivity, private val kind: Int) {
    fun open(screen: String) {
        activity.runOnUiThread { activity.handlePushIntent(Intent().putExtra("push_screen", screen)) }
    }
}

/** Where the messaging service finds the live screen listener (null while no MainActivity runs). */
object FirebasePushTokenSource {
    @JvmField
    @Volatile
    var listener: PushScreenListener? = null
}
