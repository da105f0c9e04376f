// Stand-in for the unidentified queue SwitchRunnable's default case posts to.
package unnamed;

public interface TaskQueue {
    /**
     * Takes a task to run later; when and where it runs is up to the implementer.
     */
    void enqueue(Runnable task);
}
