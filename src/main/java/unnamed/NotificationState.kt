// androidx NotificationManagerCompat as PushTokenRegistrar names it.
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationState(context: Context) {
    @JvmField
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
