// The app's default callback that CallbackRegistry is reset to (no body evidenced: it holds its kind only).
package unnamed;

public final class DefaultCallback {
    /**
     * Set once in the constructor and final, so a callback's kind never changes.
     */
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }
}
