// Stand-in for kotlinx.coroutines' internal scheduling Task: a Runnable with its submission time and blocking mode.
package unnamed;

public abstract class TaskBase implements Runnable {
    /**
     * submitTime is not final, unlike blocking, so it can be reassigned after construction.
     */
    public long submitTime;
    public final boolean blocking;

    protected TaskBase(long submitTime, boolean blocking) {
        this.submitTime = submitTime;
        this.blocking = blocking;
    }
}
