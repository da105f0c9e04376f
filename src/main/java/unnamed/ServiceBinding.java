package unnamed;

/**
 * Holds a client, an int id and an api. All three are final.
 */
public final class ServiceBinding {
    public final ApiClient client;
    public final int id;
    public final ServiceApi api;

    public ServiceBinding(ApiClient client, int id, ServiceApi api) {
        this.client = client;
        this.id = id;
        this.api = api;
    }
}
