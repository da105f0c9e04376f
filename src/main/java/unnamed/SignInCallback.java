// Stand-in for the Play services sign-in pending result SignInCallbackStub completes with a Status.
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Abstract pending result of a Status; a subclass completes it, and whoever waits on the pending
 * result receives that Status.
 */
public abstract class SignInCallback extends BasePendingResult<Status> {
    protected SignInCallback(GoogleApiClient client) {
        super(client);
    }
}
