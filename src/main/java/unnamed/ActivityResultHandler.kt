/*
 * Treats only RESULT_OK as success, and any other code, RESULT_CANCELED included, as failure. Kind
 * 0 ignores a refusal. Any other kind passes true or false to permissionResult, and a null
 * permissionResult drops the answer.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.example.nony.ui.MainActivity

/** Kind 0: the VPN consent for the page's connect starts the tunnel; kind 1: it answers the sign-in's wait. */
class ActivityResultHandler(private val activity: MainActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val ok = result.resultCode == Activity.RESULT_OK
        if (kind == 0) {
            if (ok) activity.startVpn()
        } else {
            activity.permissionResult?.complete(ok)
        }
    }
}
