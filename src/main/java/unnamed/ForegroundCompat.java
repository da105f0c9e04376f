// The app's foreground start with the service type (API 34 needs the declared specialUse type; id 1).
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import androidx.core.app.ServiceCompat;

public final class ForegroundCompat {
    /**
     * Both starts use id 1, so a second start updates the same notification instead of adding one.
     */
    public static void startForeground34(Service service, Notification notification) {
        // The service must declare the specialUse type in the manifest; otherwise the platform
        // rejects this start.
        ServiceCompat.startForeground(service, 1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }

    public static void startForeground29(Service service, Notification notification) {
        // FOREGROUND_SERVICE_TYPE_MANIFEST uses whatever types the manifest declares;
        // ServiceCompat ignores the type below API 29.
        ServiceCompat.startForeground(service, 1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
    }
}
