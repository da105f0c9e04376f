// The app's failover event: restart the core on the server at index of the active config.
package unnamed;

public final class ServerRotation implements FailoverEvent {
    /**
     * Position in the active config's server list; fixed when the event is built.
     */
    public final int index;

    public ServerRotation(int index) {
        this.index = index;
    }
}
