// The app's probe target (names.md): the probe form of MotionEventState (type 7), a HEAD through the local SOCKS port.
package unnamed;

public final class ProbeTarget {
    public final MotionEventState probe;

    public ProbeTarget(int socksPort, String url) {
        this.probe = new MotionEventState(socksPort, url);
    }

    public TunnelStatus2 checkServerHealth() {
        return probe.checkServerHealth();
    }

    public TunnelStatus2 check() {
        return probe.checkServerHealth();
    }
}
