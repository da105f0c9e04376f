// Where the web-UI update comes from: the info endpoint (hash, payload, signature) and the archive endpoint (the zip).
package unnamed;

public final class RemoteSource {
    public final String infoEndpoint;
    public final String archiveEndpoint;

    public RemoteSource(String infoEndpoint, String archiveEndpoint) {
        this.infoEndpoint = infoEndpoint;
        this.archiveEndpoint = archiveEndpoint;
    }
}
