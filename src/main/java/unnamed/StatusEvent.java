// The app's failover event: show this state in the notification and to the page.
package unnamed;

public final class StatusEvent implements FailoverEvent {
    /**
     * Fixed at construction, so one event always reports the same state.
     */
    public final ConnectState state;

    public StatusEvent(ConnectState state) {
        this.state = state;
    }
}
