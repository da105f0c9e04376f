// Stand-in for the unidentified controller of SwitchRunnable's default case: its task queue.
package unnamed;

public class TaskController {
    public Object taskQueue;
}
