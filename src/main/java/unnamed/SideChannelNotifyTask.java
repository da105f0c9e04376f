// Stand-in for NotificationManagerCompat's private NotifyTask: the package, id and notification that NotificationHelper queues.
package unnamed;

import android.app.Notification;

/**
 * Immutable record of one queued notify call: the target package, the notification id and the
 * notification, all fixed in the constructor for the side-channel thread to read.
 */
public final class SideChannelNotifyTask {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public SideChannelNotifyTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}
