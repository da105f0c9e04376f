/*
 * Holds an ApiClient, an int id and a GoogleApi together in final fields, with no behavior of its
 * own.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApi;

public final class ServiceBinding {
    public final ApiClient client;
    public final int id;
    public final GoogleApi api;

    public ServiceBinding(ApiClient client, int id, GoogleApi api) {
        this.client = client;
        this.id = id;
        this.api = api;
    }
}
