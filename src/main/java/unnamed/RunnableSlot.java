// Stand-in for activity's ReportFullyDrawnExecutorImpl: the pending runnable SwitchRunnable case 3 runs once.
package unnamed;

public final class RunnableSlot {
    /**
     * Null until a runnable is stored; callers read and replace it directly.
     */
    public Runnable runnable;
}
