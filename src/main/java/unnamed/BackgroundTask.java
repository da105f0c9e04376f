// The app's background step after disconnect (kind 2): the WebView goes back to direct connections (no tunnel proxy).
package unnamed;

public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // run never reads kind, so every instance does the same single clear, whatever value it
        // was built with.
        TunnelState.applyProxyOverride(null, null);
    }
}
