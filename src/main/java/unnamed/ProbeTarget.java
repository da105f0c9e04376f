// The app's probe target (names.md): the probe form of MotionEventState (type 7), a HEAD through the local SOCKS port.
package unnamed;

public final class ProbeTarget {
    public final MotionEventState probe;

    public ProbeTarget(int socksPort, String url) {
        this.probe = new MotionEventState(socksPort, url);
    }

    public ProbeResult checkServerHealth() {
        return probe.checkServerHealth();
    }

    public ProbeResult check() {
        return probe.checkServerHealth();
    }
}
