// The update server's answer: the web-UI hash, the signed payload and its signature (Base64).
package unnamed;

public final class UpdateInfo {
    public final String hash;
    public final String payload;
    public final String signature;

    /**
     * Stores the three strings as given, without checks, so any of them may be null.
     */
    public UpdateInfo(String hash, String payload, String signature) {
        this.hash = hash;
        this.payload = payload;
        this.signature = signature;
    }
}
