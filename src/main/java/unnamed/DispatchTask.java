// Stand-in for the unidentified runnable ValueTaskDispatcher case 17 posts: runs the component's dispatch.
package unnamed;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Dispatchable component;

    public DispatchTask(int kind, Dispatchable component) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public void run() {
        // Calls dispatch on whichever thread runs this task; the task does no posting of its own,
        // so the caller decides where it runs.
        component.dispatch();
    }
}
