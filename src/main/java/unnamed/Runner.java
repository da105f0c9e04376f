// Stand-in for the activity back-invoker runnable of TaskDispatcher case 1 (body unidentified): runs the callback for its host.
package unnamed;

public final class Runner implements Runnable {
    public final Callback callback;
    public final TaskHost host;

    /**
     * Both references are fixed at construction, so every run pairs this callback with this host.
     */
    public Runner(Callback callback, TaskHost host) {
        this.callback = callback;
        this.host = host;
    }

    @Override
    public void run() {
        // Hands the stored host to the callback on each run, so repeated runs act on the same
        // host.
        callback.run(host);
    }
}
