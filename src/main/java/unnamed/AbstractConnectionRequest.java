/*
 * Base class for a request tied to a Google Play services client. It stores the client, a request
 * id and an extras bundle, starts with connected true and resolving false, and leaves the
 * readiness check and result handling to subclasses.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class AbstractConnectionRequest {
    public final com.google.android.gms.common.internal.BaseGmsClient clientSettings;
    public final com.google.android.gms.common.internal.BaseGmsClient client;
    public final Bundle extras;
    public Boolean connected = Boolean.TRUE;
    public boolean resolving = false;
    public final int requestId;

    public AbstractConnectionRequest(com.google.android.gms.common.internal.BaseGmsClient clientSettings, int requestId, Bundle extras) {
        this.clientSettings = clientSettings;
        // clientSettings and client always refer to the same object passed in.
        this.client = clientSettings;
        this.requestId = requestId;
        this.extras = extras;
    }

    public abstract boolean isConnectionReady();
    public abstract void handleResult(ConnectionResult result);
}
