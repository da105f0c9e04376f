// The app's probe target: the probe form of MotionEventState (type 7), a HEAD through the local SOCKS port.
package unnamed;

public final class ProbeTarget {
    public final MotionEventState probe;

    public ProbeTarget(int socksPort, String url) {
        this.probe = new MotionEventState(socksPort, url);
    }

    public ProbeResult checkServerHealth() {
        return probe.checkServerHealth();
    }
}
