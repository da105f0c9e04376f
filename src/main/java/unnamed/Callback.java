// Stand-in for the unidentified callback that TaskDispatcher case 1 runs for its host.
package unnamed;

public interface Callback {
    /**
     * The host it acts on arrives as the only argument, and nothing is returned.
     */
    void run(TaskHost host);
}
