// Stand-in for Play services' internal api-call base (common.api.internal.zai): the call type, the callbacks FeatureRegistrationCall overrides, and the RemoteException-to-Status mapping.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * type is fixed at construction, and the four abstract callbacks carry all other behavior.
 */
public abstract class ApiClient {
    public final int type;

    public ApiClient(int type) {
        this.type = type;
    }

    public static Status toStatus(RemoteException exception) {
        // Always uses the REMOTE_EXCEPTION code. The message joins the class name and the
        // localized message, so an exception without a message gives "DeadObjectException: null".
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(Exception exception);

    public abstract void runCall(ClientRequest client);

    public abstract void registerListener(ListenerHolder holder, boolean value);
}
