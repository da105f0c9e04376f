/*
 * Posts notifications through the system NotificationManager, unless the notification's extras
 * carry the boolean flag android.support.useSideChannel. A flagged notification is wrapped in a
 * SideChannelNotifyTask and handed to a single process-wide SideChannelDispatcher. That dispatcher
 * is created lazily under sideChannelLock, and any system notification with the same id is then
 * cancelled.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotificationHelper {
    public static SideChannelDispatcher sideChannelManager;
    public final Context context;
    public final NotificationManager notificationManager;
    public static final Object initLock = new Object();
    public static HashSet enabledListenerPackages = new HashSet<>();
    public static String sideChannelPackageName = null;
    public static final Object sideChannelLock = new Object();

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void notify(int id, Notification notification) {
        BaseBundle extras = notification.extras;
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            SideChannelNotifyTask task = new SideChannelNotifyTask(this.context.getPackageName(), id, notification);
            synchronized (sideChannelLock) {
                if (sideChannelManager == null) {
                    // Built with the application context, so the shared dispatcher does not hold
                    // on to the caller's context.
                    sideChannelManager = new SideChannelDispatcher(this.context.getApplicationContext());
                }
                // Sends message code 0 with the task as its object; delivery happens later, when
                // the handler processes the message.
                sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
            }
            // Cancels with a null tag, the same tag the plain notify path below uses, so a
            // notification posted earlier without the flag under this id is removed.
            this.notificationManager.cancel(null, id);
            return;
        }
        this.notificationManager.notify(null, id, notification);
    }
}
