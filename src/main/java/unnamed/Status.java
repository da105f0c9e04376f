// Stand-in for the one-letter members of Play services' Status that SignInApiClient and FeatureRegistrationCall use: n and p are the internal-error and canceled results, h the status code, j the resolution.
package unnamed;

import android.app.PendingIntent;

public final class Status {
    public static final com.google.android.gms.common.api.Status n = com.google.android.gms.common.api.Status.RESULT_INTERNAL_ERROR;
    public static final com.google.android.gms.common.api.Status p = com.google.android.gms.common.api.Status.RESULT_CANCELED;

    public static int h(com.google.android.gms.common.api.Status status) {
        return status.getStatusCode();
    }

    public static PendingIntent j(com.google.android.gms.common.api.Status status) {
        return status.getResolution();
    }
}
