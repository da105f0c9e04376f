// Stand-in for Play services' internal connected-client wrapper (common.api.internal.zabq): the remote client calls run against.
package unnamed;

import com.google.android.gms.common.api.Api;

public class ClientRequest {
    /**
     * Final and set once, so every call made through this wrapper reaches the same remote client.
     */
    public final Api.Client remoteClient;

    public ClientRequest(Api.Client remoteClient) {
        this.remoteClient = remoteClient;
    }
}
