// Stand-in for the unidentified task SwitchRunnable case 4 fires: firing runs it.
package unnamed;

public abstract class ScheduledTask implements Runnable {
    /**
     * Runs the task at once on the calling thread; a null task throws NullPointerException.
     */
    public static void fire(ScheduledTask task) {
        task.run();
    }
}
