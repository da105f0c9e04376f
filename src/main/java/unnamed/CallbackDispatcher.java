// The listener SwitchRunnable case 13 hands to clearProxyOverride (kind 3): nothing follows the clear.
package unnamed;

public final class CallbackDispatcher implements Runnable {
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Does nothing whatever kind holds; kind is only stored.
     */
    @Override
    public void run() {
    }
}
