// Stand-in for androidx.core's NotificationCompat.Builder with the fields the service sets; build() hands them to the real builder.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Title, text, intent and icon wait in plain fields and are copied onto the builder only in
 * build(), so values set after a build do not affect the notification already built.
 */
public final class NotificationBuilder extends NotificationCompat.Builder {
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    /** Only its icon is read. */
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence toCharSequence(CharSequence text) {
        // limitCharSequenceLength is protected in the builder, so this subclass is what can call
        // it.
        return limitCharSequenceLength(text);
    }

    public void setFlag(int flag, boolean value) {
        // Only these three flags map to builder setters; any other flag is ignored.
        if (flag == Notification.FLAG_AUTO_CANCEL) {
            setAutoCancel(value);
        } else if (flag == Notification.FLAG_ONGOING_EVENT) {
            setOngoing(value);
        } else if (flag == Notification.FLAG_ONLY_ALERT_ONCE) {
            setOnlyAlertOnce(value);
        }
    }

    @Override
    public Notification build() {
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        // The icon is 0 unless a caller first assigns notification.icon.
        setSmallIcon(notification.icon);
        return super.build();
    }
}
