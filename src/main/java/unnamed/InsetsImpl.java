// Stand-in for WindowInsetsCompat's private Impl as BaseSessionHandler uses it: initialized once by its handler.
package unnamed;

public class InsetsImpl {
    public boolean initialized;

    /**
     * Only sets the flag; calling it again changes nothing, and nothing here resets it to false.
     */
    public void initialize() {
        this.initialized = true;
    }
}
