/*
 * Runnable that sets up notification delegation for the app's own package and then completes the
 * callback with null, whether it succeeds, is refused or throws. The work goes ahead only when the
 * Binder calling uid equals the app's uid; otherwise an error is logged. On the allowed path it
 * records "proxy_notification_initialized" in the preferences and then either sets the delegate or
 * clears an existing "com.google.android.gms" delegate.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyNotificationSetup implements Runnable {
    public final TaskCompletionSource callback;
    public final boolean delegateEnabled;
    public final Context context;

    public ProxyNotificationSetup(Context context, boolean delegateEnabled, TaskCompletionSource callback) {
        this.context = context;
        this.delegateEnabled = delegateEnabled;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        try {
            // Outside an incoming binder call, getCallingUid returns the process's own uid, so a
            // direct call passes this check.
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
            } else {
                SharedPreferences.Editor edit = PrefsUtil.preferences(context).edit();
                edit.putBoolean("proxy_notification_initialized", true);
                // The flag is stored before the delegate is changed, so it stays set even if a
                // later call throws.
                edit.apply();
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
                if (this.delegateEnabled) {
                    NotificationDelegates.setDelegate(notificationManager);
                } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                    NotificationDelegates.clearDelegate(notificationManager);
                }
            }
        } catch (Throwable th) {
            // Completes the callback before rethrowing so waiters are not left pending;
            // trySetResult does nothing if the task is already complete.
            this.callback.trySetResult(null);
            throw th;
        }
        this.callback.trySetResult(null);
    }
}
