// The app's ongoing status notification: channel "vpn", id 1, the status text, a tap opens the app.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public final class StatusNotifier {
    public final int kind;
    public final Service service;

    public StatusNotifier(int kind, Service service) {
        this.kind = kind;
        this.service = service;
    }

    public Notification buildNotification(String status) {
        // The channel "vpn" has to exist on Android 8 and later, since it is not created here;
        // ongoing blocks swiping, and alert-once silences every update after the first.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "vpn")
                .setContentTitle(service.getApplicationInfo().loadLabel(service.getPackageManager()))
                .setContentText(status)
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        // Null when the package has no launcher activity; the notification then has no tap action.
        Intent open = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
        if (open != null) {
            // FLAG_IMMUTABLE is required on Android 12 and later, and FLAG_UPDATE_CURRENT
            // refreshes an earlier intent with request code 0 instead of keeping its old extras.
            builder.setContentIntent(PendingIntent.getActivity(service, 0, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }

    public void updateStatus(String status) {
        // A SecurityException from notify is swallowed, so a status update never crashes the
        // caller; that status just is not shown.
        try {
            // Always id 1, so each status replaces the previous notification instead of adding
            // another.
            NotificationManagerCompat.from(service).notify(1, buildNotification(status));
        } catch (SecurityException ignored) {
        }
    }
}
